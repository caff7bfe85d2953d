package com.fensavan.messenger.launch.lite.ui.widget;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet with title, content and two buttons, filled by DeleteDialog_ViewBinding and nulled
 * by its unbind().
 */
public class DeleteDialog extends BottomSheetDialog {
    @BindView(R.id.title)
    public TextView mTitleView;
    @BindView(org.litepal.R.id.content)
    public TextView mContentView;
    @BindView(2131230860)
    public Button mNO;
    @BindView(2131230866)
    public Button mYes;

    @Override
    public void show() {
        try{
            super.show();
        }catch (Exception e){}
    }

    protected DeleteDialog() {
        super(null);
    }
}
