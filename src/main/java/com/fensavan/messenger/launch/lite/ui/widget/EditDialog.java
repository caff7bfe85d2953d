package com.fensavan.messenger.launch.lite.ui.widget;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet with an editable content field and a clear button, filled by
 * EditDialog_ViewBinding.
 */
public class EditDialog extends BottomSheetDialog {
    @BindView(R.id.title)
    public TextView mTitleView;
    @BindView(2131230860)
    public Button mNO;
    @BindView(2131230866)
    public Button mYes;
    /**
     * Same id as DeleteDialog's content, but bound as an EditText, so the inflated layout must
     * match this type.
     */
    @BindView(org.litepal.R.id.content)
    public EditText mInputView;
    @BindView(2131231005)
    public ImageButton mClear;

    @Override
    public void show() {
        try{
            super.show();
        }catch (Exception e){}
    }

    protected EditDialog() {
        super(null);
    }
}
