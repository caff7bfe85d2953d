/*
 * Collects a feedback message, a category and up to nine images, then hands them to an email app
 * through a chooser. initView shows a grid holding one add-button item. Tapping that item opens
 * ImagePicker, and onActivityResult turns the picked paths into attachment URIs and into thumbnail
 * items placed before the button. onClick switches the category, and it checks the text is not
 * empty before sendFeedback builds an ACTION_SEND_MULTIPLE intent. After the chooser starts, the
 * next onStop finishes the activity; each onResume resets that flag first.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensavan.messenger.launch.lite.R;
import com.fensavan.messenger.launch.lite.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.FeedbackItem;
import app.core.ImageListAdapter;
import app.core.ImagePicker;
import app.core.StringUtils;
import app.core.ToastUtils;

public class FeedbackActivity extends BaseActivity implements ImageListAdapter.ItemListener {

    @BindView(R.id.writeFeedback)
    public EditText mEditText;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.type_add_apps)
    public TextView addTypeView;
    @BindView(R.id.type_open_apps)
    public TextView openTypeView;
    @BindView(R.id.type_else)
    public TextView elseTypeView;
    /**
     * Grid items in display order: image items first, then the add button while it is still
     * present.
     */
    public List<FeedbackItem> items = new ArrayList<>();
    public ArrayList<Uri> attachments = new ArrayList<>();
    public ImageListAdapter adapter;
    /**
     * Selected category: 0 add apps, 1 open apps, 2 else. It decides which tab is highlighted and
     * which subject suffix is used.
     */
    public int type = 0;
    /**
     * Set only after the chooser is started, so that onStop knows to close; cleared on every
     * onResume.
     */
    public boolean emailLaunched;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        adapter = new ImageListAdapter(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
        FeedbackItem feedbackItem = new FeedbackItem(getResources().getDrawable(R.drawable.feedback_image_add_btn), null, 1);
        items.add(feedbackItem);
        adapter.setItems(items);

        updateTypeSelection();
    }

    public final void updateTypeSelection() {
        addTypeView.setSelected(type == 0);
        openTypeView.setSelected(type == 1);
        elseTypeView.setSelected(type == 2);
    }

    @Override
    public void onItemClick() {
        // Asks for at most 9 minus the images already attached, with request code 1, which
        // onActivityResult checks. For example, with 4 attached the picker allows 5 more.
        ImagePicker.pick(this, 1, 9 - attachments.size());
    }

    @Override
    public void onItemLongClick(ImageListAdapter.ImageViewHolder holder, int position) {

    }

    public final void addAttachments(List<String> pathList) {
        for (String path : pathList) {
            FeedbackItem item = new FeedbackItem(null, path, 2);
            // Each path goes in just before the last element, so the add button stays at the end.
            items.add(items.size() - 1, item);
        }
        // the add button gives way once the list is full
        if (items.size() == 10) {
            items.remove(items.size() - 1);
        }
        adapter.setItems(items);
    }

    public final void sendFeedback() {
        try {
            String[] TO = {"feedback@mail.example"};
            String emailText = mEditText.getText().toString();
            String subject;

            switch (type) {
                case 1:
                    subject = "Open Apps";
                    break;
                case 2:
                    subject = "Else";
                    break;
                default:
                    subject = "Add Apps";
                    break;
            }

            Intent email = new Intent(Intent.ACTION_SEND_MULTIPLE);
            email.putExtra(Intent.EXTRA_EMAIL, TO);
            email.putExtra(Intent.EXTRA_TEXT, emailText);
            email.putExtra(Intent.EXTRA_SUBJECT, "2Space Lite Feedback - " + subject);
            email.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
            email.setType("application/octet-stream");
            // The chooser starts only if some activity can handle the intent. Otherwise nothing is
            // sent and emailLaunched stays false. Request code 102 has no branch in
            // onActivityResult.
            if (getPackageManager().resolveActivity(email, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivityForResult(Intent.createChooser(email, "Choose Email Client"), 102);
                emailLaunched = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            List<String> imgSelectedList = ImagePicker.getSelectedPaths(data);
            if (imgSelectedList.isEmpty()) {
                return;
            }
            for (String path : imgSelectedList) {
                File tempFile = new File(path);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".FileProvider", tempFile);
                        attachments.add(uri);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else {
                    attachments.add(Uri.fromFile(tempFile));
                }
            }
            addAttachments(imgSelectedList);

        }
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                finish();
                break;
            case R.id.send_button:
                // Empty text blocks sending with a toast; attachments alone are not enough.
                if (StringUtils.isEmpty(mEditText.getText().toString())) {
                    ToastUtils.show(R.string.toast_feedback_content_empty);
                    return;
                }
                sendFeedback();
                break;
            case R.id.type_add_apps:
                type = 0;
                updateTypeSelection();
                break;
            case R.id.type_open_apps:
                type = 1;
                updateTypeSelection();
                break;
            case R.id.type_else:
                type = 2;
                updateTypeSelection();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        emailLaunched = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once the chooser has started, the first stop after it finishes the form.
        if (emailLaunched) {
            finish();
        }
    }
}
