/*
 * Robolectric tests that drive the profile-editing screen through the shared TestUi helpers
 * against the test backend. Each test logs in, opens the screen and waits until its phone row
 * shows the account, which marks the profile as loaded. It then edits a row and checks the result
 * on a freshly built screen, in the uploaded file or in the saved preferences. Picker dialogs are
 * answered by tapping a row and then the confirm button. Text rows go through the separate
 * one-field editor, whose result is handed back by hand. Toasts are awaited and then cleared, so a
 * later wait cannot match an old one.
 */
package com.zennofen.wk.activity;

import static com.zennofen.wk.TestUi.click;
import static com.zennofen.wk.TestUi.follow;
import static com.zennofen.wk.TestUi.idleUntil;
import static com.zennofen.wk.TestUi.logIn;
import static com.zennofen.wk.TestUi.meTab;
import static com.zennofen.wk.TestUi.pickCampus;
import static com.zennofen.wk.TestUi.shownDialogWith;
import static com.zennofen.wk.TestUi.tapRow;
import static com.zennofen.wk.TestUi.text;
import static com.zennofen.wk.TestUi.type;
import static com.zennofen.wk.TestUi.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.soloader.SoLoader;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.AppPaths;
import com.zennofen.wk.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile (sex, birthday, avatar, nickname) and certifying the student. */
@RunWith(RobolectricTestRunner.class)
public class AlterInfoActivityTest {
    private Application app;

    @BeforeClass
    public static void noNativeLibraries() {
        // Puts SoLoader into test mode once, before any test, so classes that load native
        // libraries through it can run on the JVM.
        SoLoader.setInTestMode();
    }

    @Before
    public void setUp() throws IOException {
        // Readies the test backend before any screen is built; the returned server is not needed
        // here.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        // The avatar test reads a picked image and keeps a copy in external storage. Granting
        // these permissions up front lets permission checks pass in every test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @After
    public void closeHome() {
        TestUi.closeHome();
    }

    private static AlterInfoActivity loaded(AlterInfoActivity alter, String phone) {
        // A matching phone row is taken as the sign that the profile request has come back.
        idleUntil(() -> phone.equals(text(alter, R.id.tv_phone)));
        return alter;
    }

    private static void waitForToast(String toast) {
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so that a later wait for the same text needs a new toast, not this one.
        ShadowToast.reset();
    }

    /** Chooses the picker row starting with the given text and confirms it. */
    private static void pick(String row) {
        // The picker dialog is found by the label of its confirm button.
        View picker = shownDialogWith("确定");
        tapRow(picker, row);
        withText(picker, "确定").performClick();
    }

    /** Opens the one-field editor from the row and returns the text typed there to the profile screen. */
    private static void editText(AlterInfoActivity alter, int row, String value) {
        click(alter, row);
        // Robolectric records the started activity instead of launching it. So the editor is built
        // from the recorded intent, and its result is later delivered back with receiveResult, as
        // the system would do.
        ShadowActivity.IntentForResult request = shadowOf(alter).getNextStartedActivityForResult();
        AlterTextActivity edit = Robolectric.buildActivity(AlterTextActivity.class, request.intent).setup().get();
        type(edit, R.id.et_content, value);
        click(edit, R.id.tv_save);
        // Saving must close the editor; otherwise there would be no result to pass back.
        assertTrue(edit.isFinishing());
        shadowOf(alter).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void sexAndBirthdayFromTheMeTabAreSaved() {
        logIn("13800000001", "123456");
        HomeActivity home = meTab();
        click(home, R.id.rel_edit);
        AlterInfoActivity alter = loaded(follow(AlterInfoActivity.class), "13800000001");
        // This is the starting value from the backend profile for this account, so the change
        // below really alters it.
        assertEquals("女", text(alter, R.id.tv_sex));

        click(alter, R.id.rel_sex);
        pick("男");
        // Each edit is saved on its own. Its toast is awaited before the next row is opened.
        waitForToast("修改成功");
        click(alter, R.id.rel_birthday);
        pick("2014");
        waitForToast("修改成功");

        // A newly built screen loads the profile again. This shows the values come back from the
        // backend and not just from the first screen's views.
        AlterInfoActivity again = loaded(Robolectric.buildActivity(AlterInfoActivity.class).setup().get(), "13800000001");
        assertEquals("男", text(again, R.id.tv_sex));
        assertEquals("2014-05-01", text(again, R.id.tv_birthday));
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws IOException {
        logIn("13800000001", "123456");
        AlterInfoActivity alter = loaded(Robolectric.buildActivity(AlterInfoActivity.class).setup().get(), "13800000001");
        click(alter, R.id.rel_avatar);
        // The avatar dialog is identified by its gallery option label.
        shownDialogWith("从相册选择").findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(alter).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // A real 40 by 30 PNG is written, so the screen has image data it can decode and upload.
        File photo = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the gallery request as a gallery would, with the picked file's URI.
        shadowOf(alter).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitForToast("上传成功");

        // the avatar address the profile and Me screens load serves the file the profile screen uploaded (named after the account)
        File kept = new File(AppPaths.headPictureDir, UserPrefs.getAccount(app) + ".png");
        // in a folder of its own in the external storage
        assertEquals("headPicture", kept.getParentFile().getName());
        byte[] uploaded = Files.readAllBytes(kept.toPath());
        // Reads the small-icon address through the same API call the screens use, so the
        // comparison covers the address they would load.
        String avatar = RetrofitClient.getInstance(app).apiService.getUserInfo(UserPrefs.getId(app)).toBlocking().first().getData().getSmallIcon();
        assertArrayEquals(uploaded, TestUi.fetch(avatar));
    }

    @Test
    public void nicknameComesBackFromTheTextEditor() {
        logIn("13800000001", "123456");
        AlterInfoActivity alter = loaded(Robolectric.buildActivity(AlterInfoActivity.class).setup().get(), "13800000001");
        // The leading and trailing spaces check that the nickname is trimmed before it is shown.
        editText(alter, R.id.rel_nickname, "  小明明 ");

        assertEquals("小明明", text(alter, R.id.tv_nickname));
    }

    @Test
    public void newStudentIsCertified() {
        logIn("13800000002", "123456");
        AlterInfoActivity alter = loaded(Robolectric.buildActivity(AlterInfoActivity.class).setup().get(), "13800000002");
        // The submit button is visible while the account is uncertified. Its hiding later is what
        // the test waits on as proof that certification went through.
        assertEquals(View.VISIBLE, alter.findViewById(R.id.btn_submit).getVisibility());

        editText(alter, R.id.rel_username, "李小红");
        click(alter, R.id.rel_grade);
        pick("幼升小");
        pickCampus(alter, R.id.rel_city);
        assertEquals("望京校区", text(alter, R.id.tv_city));
        click(alter, R.id.btn_submit);
        idleUntil(() -> alter.findViewById(R.id.btn_submit).getVisibility() == View.GONE);

        // Certification must be saved to preferences as well as shown on the screen.
        assertEquals(1, UserPrefs.getBindState(app));
        assertEquals("2", UserPrefs.getCampusId(app));
    }

    @Test
    public void realNameMustBeChinese() {
        // The editor is built directly from an intent carrying the extras it reads, without going
        // through the profile screen.
        Intent intent = new Intent(app, AlterTextActivity.class).putExtra("code", 40).putExtra("length", 6);
        AlterTextActivity edit = Robolectric.buildActivity(AlterTextActivity.class, intent).setup().get();
        type(edit, R.id.et_content, "Tom");
        click(edit, R.id.tv_save);

        assertEquals("请输入真实姓名!", ShadowToast.getTextOfLatestToast());
        // A rejected name leaves the editor open so it can be corrected.
        assertFalse(edit.isFinishing());
    }
}
