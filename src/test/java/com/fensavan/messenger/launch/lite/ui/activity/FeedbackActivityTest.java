/*
 * Robolectric tests for the feedback screen. Sending with no text shows a toast and starts
 * nothing. A full send picks a feedback type and attaches images returned by the picker, then
 * starts a chooser around an ACTION_SEND_MULTIPLE email. Picker results are fed back with
 * receiveResult against the intent the activity started, and the attachment cap is checked by
 * overfilling the list.
 */
package com.fensavan.messenger.launch.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;


import com.fensavan.messenger.launch.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.core.FeedbackItem;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sendWithoutTextSaysSo() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.send_button).performClick();
        assertEquals(context.getString(R.string.toast_feedback_content_empty), ShadowToast.getTextOfLatestToast());
        // Nothing was started for a result, so neither the picker nor the chooser opened.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void sendMailsTypeTextAndTwoPickedImages() throws Exception {
        // an email app that takes the intent
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Compose";
        // The send needs an app that resolves this intent to reach a chooser; the action and type
        // here must match what the activity builds.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/octet-stream"), mail);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.type_open_apps).performClick();
        // Only one type is selected at a time, so picking Open Apps deselects the add type.
        assertTrue(activity.openTypeView.isSelected());
        assertFalse(activity.addTypeView.isSelected());

        // the add tile's listener opens the picker (the tap's debounce clock is static), which answers with two images
        activity.onItemClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        ClipData clip = ClipData.newRawUri("img", Uri.fromFile(image("a.png")));
        clip.addItem(new ClipData.Item(Uri.fromFile(image("b.png"))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // Two images plus the add tile give 3 adapter items.
        assertEquals(3, activity.adapter.getItemCount());

        activity.mEditText.setText("Clone does not open");
        activity.findViewById(R.id.send_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        // The subject joins a fixed prefix with the chosen type's name.
        assertEquals("2Space Lite Feedback - Open Apps", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Clone does not open", email.getStringExtra(Intent.EXTRA_TEXT));
        ArrayList<Uri> images = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
        for (Uri uri : images) {
            // Picked file URIs are sent as content URIs under the app's FileProvider authority,
            // not as file URIs.
            assertEquals("content", uri.getScheme());
            assertEquals(context.getPackageName() + ".FileProvider", uri.getAuthority());
        }

        // nine in all: of eight more only seven are taken, and the add tile goes
        activity.onItemClick();
        pick = shadowOf(activity).getNextStartedActivityForResult();
        for (int i = 0; i < 8; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(image(i + ".png"))));
        }
        // The same clip still holds a.png and b.png, so this result carries ten URIs; the list
        // stops at nine attachments.
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals(9, activity.attachments.size());
        // Every remaining item has type 2, so once the list is full the add tile is no longer
        // listed.
        for (FeedbackItem item : activity.items) {
            assertEquals(2, item.getType());
        }
    }

    private File image(String name) throws Exception {
        // Writes a three-byte file into the cache directory, replacing any file of the same name.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }
}
