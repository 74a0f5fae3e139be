/*
 * Input bar for the message board, which inflates its own layout holding an edit field, a
 * right-hand button and a target-name label. Typing, key presses and button taps go through small
 * listener classes built with this bar, toward one MessageInputListener. The label shows whom a
 * message answers: setTargetName shows it, and clearTarget hides and empties it, then notifies the
 * listener.
 */
package com.lanvelor.chat.social.half.widget.homepage.message.board;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvelor.chat.social.half.R;

public class MessageInputBar extends RelativeLayout{
    private OnClickListener rightClickListener;
    private TextView targetNameText;
    /**
     * May stay null; clearTarget checks it before calling.
     */
    MessageInputListener listener;
    Button rightButton;
    EditText contentEdit;

    public MessageInputBar(Context context){
        super(context);
        // Must exist before initView, because bindViews attaches it to the button.
        this.rightClickListener = new MessageInputSendClickListener(this);
        initView();
    }

    public MessageInputBar(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        this.rightClickListener = new MessageInputSendClickListener(this);
        initView();
    }

    /**
     * The style argument i is not passed on; this delegates to the two-argument constructor.
     */
    public MessageInputBar(Context context, AttributeSet attributeSet, int i){
        this(context, attributeSet);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.fnchat_homepage_message_input_bar, this);
        bindViews();
    }

    private void bindViews(){
        contentEdit = (EditText) findViewById(R.id.message_input_bar_edit_content);
        rightButton = (Button) findViewById(R.id.message_input_bar_btn_right);
        targetNameText = (TextView) findViewById(R.id.message_input_target_name);
        // Watchers are attached once, at inflation; contentEdit must already be found, or this
        // throws.
        contentEdit.addTextChangedListener(new InputTextWatcher(this));
        contentEdit.setOnKeyListener(new MessageInputKeyListener(this));
        rightButton.setOnClickListener(this.rightClickListener);
    }

    /**
     * Hides the soft keyboard for the window this bar is attached to.
     */
    final void hideSoftInput(){
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void clearTarget(){
        targetNameText.setVisibility(View.GONE);
        targetNameText.setText("");
        // With no listener set, the label is cleared without any notice.
        if(this.listener != null){
            this.listener.onBackspaceEmpty();
        }
    }

    public boolean isTargetShown(){
        // View.isShown is true only when the label and all its ancestors are visible, so a hidden
        // bar also reports false.
        return targetNameText.isShown();
    }

    public EditText getContentEdit(){
        return contentEdit;
    }

    public void setContentText(String str){
        // The cursor moves to the end of the new text. str must not be null, because its length is
        // read.
        contentEdit.setText(str);
        contentEdit.setSelection(str.length());
        contentEdit.requestFocus();
    }

    public void setHint(String str){
        contentEdit.setHint(str);
        contentEdit.requestFocus();
    }

    public void setListener(MessageInputListener listener){
        this.listener = listener;
    }

    public void setRightBtnText(String str){
        rightButton.setText(str);
    }

    public void setTargetName(String str){
        // The text is set before the label is made visible, so it never shows the old name.
        targetNameText.setText(str);
        targetNameText.setVisibility(View.VISIBLE);
    }
}
