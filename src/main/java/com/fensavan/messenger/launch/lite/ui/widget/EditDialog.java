/*
 * Bottom sheet dialog for editing text, with a title, an EditText input, a clear button and no and
 * yes buttons, all set by EditDialog_ViewBinding.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fensavan.messenger.launch.lite.R;

public class EditDialog extends BottomSheetDialog {
    @BindView(R.id.title)
    public TextView mTitleView;
    @BindView(R.id.no)
    public Button mNO;
    @BindView(R.id.yes)
    public Button mYes;
    @BindView(R.id.content)
    public EditText mInputView;
    @BindView(R.id.clear)
    public ImageButton mClear;

    @Override
    public void show() {
        // Any exception from super.show() is caught and dropped, so callers get no exception when
        // showing fails.
        try{
            super.show();
        }catch (Exception e){}
    }

    protected EditDialog() {
        super(null);
    }
}
