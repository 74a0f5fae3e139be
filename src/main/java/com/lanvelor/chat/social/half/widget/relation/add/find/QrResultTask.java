/*
 * Runnable that FindFriendHelper.onScanResult posts with a 300 ms delay to open the scan-result
 * dialog for the scanned uuid.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find;

import com.lanvelor.chat.social.half.common.utils.QrCodeInfo;

class QrResultTask implements Runnable {

	final FindFriendHelper helper;
	private final QrCodeInfo result;

	QrResultTask(FindFriendHelper findFriendHelper, QrCodeInfo qrCodeInfo) {
		helper = findFriendHelper;
		result = qrCodeInfo;
	}

	@Override
	public void run() {
		helper.showResultDialog(result.uuid);
	}

}
