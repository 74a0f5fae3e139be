/*
 * Hosts the shake page and moves it through three states. The start view has detection on, the
 * searching view has it off, and the result view turns it on again. A detected shake (via
 * ShakeDetectedHandler) vibrates, animates the icon and enters searching. The host then calls
 * setUserData to show a user, or handles onSearchTimeout.
 */
package com.lanvelor.chat.social.half.widget.relation.add.find.shake;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvelor.chat.lib.sdk.login.entity.UserInfo;
import com.lanvelor.chat.social.half.R;

public class ShakeView extends RelativeLayout {

    private ShakeDetector detector = null;
    private Vibrator vibrator = null;

    private View closeView;
    private ImageView shakeIcon;
    private LinearLayout descriptionLayout;
    private LinearLayout searchingLayout;
    private ShakeResultView resultView;
    /**
     * Read at event time by CloseClickListener, ShakeResultForwarder and the shake handlers; when
     * null, all host callbacks are silent.
     */
    ShakeViewListener listener;

    public ShakeView(Context context) {
        super(context);
        // initViews must run first, because initListeners calls setStartView, which changes the
        // layouts found there.
        initViews();
        initListeners();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.fnsocial_page_shake, this);

        closeView = findViewById(R.id.fnsocial_shake_layout_close);
        shakeIcon = (ImageView) findViewById(R.id.fnsocial_shake_iv_shake_icon);
        descriptionLayout = (LinearLayout) findViewById(R.id.fnsocial_shake_layout_description);
        searchingLayout = (LinearLayout) findViewById(R.id.fnsocial_shake_layout_searching);
        resultView = (ShakeResultView) findViewById(R.id.fnsocial_shake_layout_result);
    }

    private void initListeners() {
        this.vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Created before setStartView so that its startListening finds a detector to start.
        this.detector = new ShakeDetector(getContext());

        this.setStartView();

        this.detector.setListener(new ShakeDetectedHandler(this));
        this.closeView.setOnClickListener(new CloseClickListener(this));
        this.resultView.setViewListener(new ShakeResultForwarder(this));
    }

    final void startShakeAnimation() {
        Animation shakeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fnsocial_shake);
        shakeIcon.startAnimation(shakeAnim);
    }

    final void vibrate() {
        long[] pattern = { 300, 300 }; // 停止 开启
        // -1代表不重复
        vibrator.vibrate(pattern, -1);
    }

    private void showResult() {
        // A result re-enables detection, so the user can shake again from the result view.
        startListening();
        vibrate();

        descriptionLayout.setVisibility(View.GONE);
        searchingLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
    }

    public void startListening() {
        if (detector != null) {
            detector.start(getContext());
        }
    }

    /**
     * Unlike setUserData, this changes only the result content and leaves the current view and
     * detector state as they are.
     */
    public void setResultUserData(UserInfo user) {
        resultView.setUserData(user);
    }

    public void stopListening() {
        if (detector != null) {
            detector.stop();
        }
    }

    public void setSearchingView() {
        // 停止监听
        stopListening();
        // Only the searching layout stays visible; detection stays off until setStartView or
        // setUserData.
        descriptionLayout.setVisibility(View.GONE);
        searchingLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
    }

    public void setStartView() {
        // 开始监听
        startListening();
        descriptionLayout.setVisibility(View.VISIBLE);
        searchingLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
    }

    public void setUserData(UserInfo userModel) {
        // Switches to the result view before filling it, so the user is shown with detection back
        // on.
        this.showResult();
        this.resultView.setUserData(userModel);
    }

    public void setViewListener(ShakeViewListener listener) {
        this.listener = listener;
    }

}
