package com.lanvelor.chat.social.half.common.util;

import java.util.ArrayList;
import java.util.List;

public class StringListParser {

	/**
	 * Splits a comma list from the config ("首页,照片,留言") into its trimmed, non-empty items.
	 * A null value gives an empty list.
	 */
	public static List<String> parse(String value) {
		List<String> items = new ArrayList<String>();
		if (value != null) {
			for (String item : value.split(",")) {
				if (item.trim().length() > 0) {
					items.add(item.trim());
				}
			}
		}
		return items;
	}
}
