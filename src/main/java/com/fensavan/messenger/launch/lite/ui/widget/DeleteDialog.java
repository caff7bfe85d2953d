/*
 * Bottom sheet dialog with title and content text and no and yes buttons, whose four views are set
 * by DeleteDialog_ViewBinding. show discards any exception thrown while showing.
 */
package com.fensavan.messenger.launch.lite.ui.widget;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fensavan.messenger.launch.lite.R;

public class DeleteDialog extends BottomSheetDialog {
    @BindView(R.id.title)
    public TextView mTitleView;
    @BindView(R.id.content)
    public TextView mContentView;
    @BindView(R.id.no)
    public Button mNO;
    @BindView(R.id.yes)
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
