package com.lanvelor.chat.social.half.widget.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A page (a tab of the home page or of the relation page) with loading, empty and error states.
 * It is a BaseStatusView: the states and their click listeners are the ones written there.
 *
 * A subclass builds its content in one of two ways: it overrides createContentView(), which runs
 * during construction, or it gives getLayoutId() and initViews(View), and its creator calls init()
 * once the subclass constructor has set its fields.
 */
public abstract class BaseContentView extends BaseStatusView implements View.OnClickListener {
    private String userId;

    public BaseContentView(Context context) {
        super(context);
    }

    public BaseContentView(Context context, String userId) {
        super(context);
        this.userId = userId;
    }

    /**
     * Builds no content at construction. init() builds it from getLayoutId().
     */
    @Override
    public View createContentView() {
        return null;
    }

    /**
     * Inflates getLayoutId(), shows it as the content, then calls createPresenter() and
     * initViews() with the inflated root, in that order.
     */
    public void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        setContentView(rootView);
        showContent();
        createPresenter();
        initViews(rootView);
    }

    /**
     * The page is dropped: its views are removed.
     */
    public void destroy() {
        removeAllViews();
    }

    @Override
    public void showContent() {
        super.showContent();
        onContentShown();
    }

    /**
     * The user this page shows, as given to the (Context, String) constructor.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * The Activity this page was built in, for starting activities for a result.
     */
    public Activity getHostContext() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Activity results the host forwards to this page.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Clicks of the views a subclass binds to this page.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * The layout init() inflates.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Called by init() before initViews().
     */
    protected void createPresenter() {
    }

    /**
     * Called by init() with the inflated root, which is already shown as the content.
     */
    protected void initViews(View view) {
    }

    /**
     * Called each time the content is shown.
     */
    protected void onContentShown() {
    }
}
