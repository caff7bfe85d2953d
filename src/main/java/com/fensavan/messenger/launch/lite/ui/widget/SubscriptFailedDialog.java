/*
 * A bottom-sheet dialog with a title, a message and two buttons. Callers build it, set listeners
 * with the chainable setters, call initView to inflate and bind the views, then show it. Either
 * button runs its listener, if one is set, and then closes the dialog.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fensavan.messenger.launch.lite.R;

import app.core.DialogClickListener;

public class SubscriptFailedDialog extends BottomSheetDialog {

    @BindView(R.id.title)
    public TextView mTitleView;
    @BindView(R.id.content)
    public TextView mContentView;
    @BindView(R.id.no)
    public Button mNO;
    @BindView(R.id.yes)
    public Button mYes;
    public DialogClickListener noListener;
    public DialogClickListener yesListener;

    public SubscriptFailedDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Must run before show and before any use of the bound fields, which stay null until
     * ButterKnife.bind fills them from the inflated layout.
     */
    public void initView(){
        setContentView(R.layout.dialog_subscriptout);
        ButterKnife.bind(this);
        // Neither an outside tap nor the back key closes the sheet, so only the two buttons
        // dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The listener field is read at click time, so the setters work before or after initView.
        mNO.setOnClickListener(v->{
            if (noListener != null) {
                noListener.onClick(this, v);
            }
            dismiss();
        });
        mYes.setOnClickListener(v->{
            if (yesListener != null) {
                yesListener.onClick(this, v);
            }
            dismiss();
        });
    }

    public SubscriptFailedDialog setNoListener(DialogClickListener noListener) {
        this.noListener = noListener;
        return this;
    }

    public SubscriptFailedDialog setYesListener(DialogClickListener yesListener) {
        this.yesListener = yesListener;
        return this;
    }


    /**
     * A caller gets no sign when the dialog fails to appear.
     */
    @Override
    public void show() {
        try {
            super.show();
        }catch (Exception e){
            // Failures to show the dialog are ignored.
        }
    }
}
