/*
 * Drives the review flow against the backend. A freshly registered user pays for an order, so its
 * item shows on the waiting-for-review list, and tapping that item opens the review screen.
 * waitingList and review build those two screens in that order and return their controllers, so a
 * test can pause the list and resume it later. The main test rates, writes text, attaches two
 * downloaded pictures and submits. It then checks the result three ways: through the user-comments
 * task, on the my-reviews screen, and by the item leaving the waiting list. The second test checks
 * that blank or short text is refused with a toast.
 */
package com.solmetix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.activity.CommentActivity;
import com.solmetix.customer.view.activity.CommentDetailActivity;
import com.solmetix.customer.view.activity.MyCommentsActivity;
import com.solmetix.customer.view.base.MultiImageSelectorActivity;
import com.solmetix.lclib.catretro.bean.userJson.Comment;
import com.solmetix.lclib.catretro.bean.userJson.CommentsBean;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.user.FetchUserComments;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Reviews waiting, writing one with ratings, text and pictures, and my reviews. */
public class ReviewsTest extends BackendTest {

    /** A user with a paid order of an undated item, so it waits for a review; opens the waiting list. */
    private static ActivityController<CommentActivity> waitingList(String phone) {
        // Each caller passes its own phone number, so every test starts from a new user with
        // exactly one paid order.
        User user = register(phone, "secret12");
        assertTrue(server.confirmPayment(ProfileListsTest.order(user, "102", "1021", "", 0, 0)));
        ActivityController<CommentActivity> list =
                Robolectric.buildActivity(CommentActivity.class, ProfileListsTest.fromMe(R.id.dpj_order)).setup();
        await(() -> visibleTexts(list.get()).contains("东京地铁72小时通票"));
        return list;
    }

    /** Taps the first waiting item; the review screen once it shows the item. */
    private static ActivityController<CommentDetailActivity> review(ActivityController<CommentActivity> list) {
        ProfileListsTest.row(list.get(), R.id.no_evaluation_list, 0).performClick();
        // The started intent is caught instead of followed. The list is then paused before the
        // review screen is built, as Android pauses the screen underneath; the main test resumes
        // it at the end.
        Intent intent = nextStarted(list.get());
        list.pause();
        ActivityController<CommentDetailActivity> detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup();
        // The rating label marks the review screen as loaded with the item's data, not just
        // created.
        await(() -> visibleTexts(detail.get()).contains("性价比"));
        return detail;
    }

    /** A picture file on the device: one of the backend's PNGs. */
    private static String picture(String name) throws IOException {
        // The backend's image is copied into a temp file because the picker hands back device file
        // paths, not URLs; deleteOnExit removes the file when the JVM ends.
        File file = Files.createTempFile(name, ".png").toFile();
        file.deleteOnExit();
        try (InputStream in = new URL(server.url() + "img/" + name + ".png").openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        return file.getPath();
    }

    @Test
    public void aReviewWithRatingsTextAndPicturesIsSentAndListed() throws Exception {
        ActivityController<CommentActivity> list = waitingList("13800007011");
        ActivityController<CommentDetailActivity> detail = review(list);
        assertTrue(visibleTexts(detail.get()).containsAll(List.of("东京地铁72小时通票", "行程安排", "服务态度")));

        // Four stars for the service; the other two items keep their five.
        ViewGroup stars = ((ViewGroup) detail.get().findViewById(R.id.comment_detail_star_list)).getChildAt(1)
                .findViewById(R.id.proper_ratingbar);
        // Child 3 is the fourth star, so the second rating row ends with four stars.
        stars.getChildAt(3).performClick();
        ((EditText) detail.get().findViewById(R.id.comment_detail_evaluation)).setText("地铁通票很方便，三天随便坐，推荐购买。");

        // The picker lists the device's pictures; the two chosen come back as its result.
        detail.get().findViewById(R.id.add).performClick();
        // Tapping add starts the picker for a result; the test answers that request itself instead
        // of running the picker screen.
        Intent picker = shadowOf(detail.get()).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>(List.of(picture("a"), picture("b")));
        // The paths go under the extra key select_result, the key from which the review screen
        // reads the picker's choice.
        shadowOf(detail.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));

        detail.get().findViewById(R.id.submit_comment_btn).performClick();
        // The screen finishing marks the upload and submit as done; the success toast is checked
        // after that.
        await(detail.get()::isFinishing);
        assertEquals(detail.get().getString(R.string.comment_detail_add_success), ShadowToast.getTextOfLatestToast());
        detail.pause().stop().destroy();

        // A one-element array lets the anonymous task hand its answer out, since a captured local
        // must be effectively final.
        final CommentsBean[] mine = new CommentsBean[1];
        new FetchUserComments(SolmeTixApplication.getApplicationHelper().getMainController().getUserController().getLoginedUser().getToken()) {
            @Override
            public void onNext(CommentsBean data) {
                mine[0] = data;
            }
        }.execute();
        await(() -> mine[0] != null);
        // The user has only the one order, so the first comment in the list is the one just sent.
        Comment sent = mine[0].comment_list.get(0);
        // This is the backend's score for ratings of five, four and five.
        assertEquals("9.3", sent.getScore());
        // The uploads hold the two files (their order is the upload map's).
        Set<String> files = new HashSet<>(), uploaded = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Both sides are kept as sets of their bytes rendered with Arrays.toString, so the
            // check holds whatever order the two URLs come back in.
            files.add(Arrays.toString(Files.readAllBytes(new File(chosen.get(i)).toPath())));
            try (InputStream in = new URL(sent.getImage_list().get(i)).openStream()) {
                uploaded.add(Arrays.toString(in.readAllBytes()));
            }
        }
        assertEquals(2, sent.getImage_list().size());
        assertEquals(files, uploaded);

        MyCommentsActivity comments = Robolectric.buildActivity(MyCommentsActivity.class, ProfileListsTest.fromMe(R.id.me_comment)).setup().get();
        await(() -> visibleTexts(comments).contains("地铁通票很方便，三天随便坐，推荐购买。"));
        assertTrue(visibleTexts(comments).contains("东京地铁72小时通票"));

        // Resuming the paused list makes it load again, and the reviewed item must drop off it.
        list.resume();
        await(() -> !visibleTexts(list.get()).contains("东京地铁72小时通票"));
    }

    @Test
    public void aReviewWithoutEnoughTextIsRefused() throws InterruptedException {
        ActivityController<CommentDetailActivity> detail = review(waitingList("13800007012"));
        EditText text = detail.get().findViewById(R.id.comment_detail_evaluation);
        // Each pair is the text typed and the toast it must raise: whitespace alone counts as
        // empty, and three characters fall below the length range.
        for (String[] c : new String[][]{{"   ", "请输入评价内容"}, {"很好玩", "评价内容需在10到100字之间"}}) {
            text.setText(c[0]);
            detail.get().findViewById(R.id.submit_comment_btn).performClick();
            await(() -> true);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // A refused review leaves the screen open.
            assertFalse(detail.get().isFinishing());
            Thread.sleep(510); // the submit button takes one tap in 500 ms
        }
    }
}
