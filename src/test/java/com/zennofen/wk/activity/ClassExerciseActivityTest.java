/*
 * Drives the exercise screen through MyClassSteps. One test answers a lesson's after-class
 * exercise, checks the live score, submits, and reads back the answer row the backend stored. The
 * other opens the before-class exercise, answers wrong and then right, and checks the toasts, the
 * one-point score and the disabled option. Options are found by their text after waiting for the
 * answer group to fill. Taps wrap performClick in a pressed state. The tests rely on the menu
 * entries at index 0 and 1 of the page that MyClassSteps opens.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A lesson's exercises from the study-materials menu: answer, score, submit; and the second-try rule. */
@RunWith(RobolectricTestRunner.class)
public class ClassExerciseActivityTest {

    @Test
    public void afterClassExerciseIsAnsweredScoredAndSubmitted() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        MyClassSteps.openMenuEntry(page, 0, "课后练习");
        ClassExerciseActivity exercise = TestUi.follow(ClassExerciseActivity.class);
        // The tab strip is hidden for this exercise set, unlike the before-class set, where a tab
        // label is read.
        assertEquals(View.GONE, exercise.findViewById(R.id.exercise_tabs).getVisibility());

        tap(option(exercise, "左侧"));
        // Before submission the score view shows plain points; after submission it switches to the
        // earned/possible form checked below.
        assertEquals("得分：5分", TestUi.text(exercise, R.id.fragment_class_exercise_score));
        exercise.findViewById(R.id.fragment_answer_commit).performClick();
        // Submission does not finish at once, so the test waits until the result panel is visible
        // before it asserts.
        TestUi.idleUntil(() -> exercise.findViewById(R.id.fragment_class_exercise_rl).getVisibility() == View.VISIBLE);
        assertEquals("得分：5/5", TestUi.text(exercise, R.id.fragment_class_exercise_score));
        assertEquals(View.VISIBLE, exercise.findViewById(R.id.fragment_answer_right_key).getVisibility());

        // The first stored answer row carries the chosen option's answer id, the grade as a string
        // and the logged-in user's id.
        JsonObject sent = MyClassSteps.backend.rows("answers").get(0).getAsJsonObject();
        assertEquals("e2-1", sent.get("examAnswerStr").getAsString());
        assertEquals("5", sent.get("grade").getAsString());
        assertEquals("1001", sent.get("userId").getAsString());
    }

    @Test
    public void rightAnswerAtTheSecondTryScoresOne() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        MyClassSteps.openMenuEntry(page, 1, "课前练习");
        ClassExerciseActivity exercise = TestUi.follow(ClassExerciseActivity.class);
        // The answer group is built asynchronously, so the test waits for it before reading the
        // first tab's label.
        TestUi.idleUntil(() -> exercise.findViewById(R.id.fragment_answer_option) != null);
        assertEquals("03-10", ((TabLayout) exercise.findViewById(R.id.exercise_tabs)).getTabAt(0).getText().toString());

        // A wrong first answer keeps the question open and shows the one-more-chance toast, whose
        // text sits in the toast's second child.
        tap(option(exercise, "-3"));
        assertEquals("答错了，您还有一次机会", text(ShadowToast.getLatestToast().getView()));
        tap(option(exercise, "3"));
        // A right answer on the second try scores 1 point.
        assertEquals("得分：1分", TestUi.text(exercise, R.id.fragment_class_exercise_score));
        // The toast's first child is the image, and its drawable must come from the repeat-answer
        // mipmap.
        ImageView image = (ImageView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0);
        assertEquals(R.mipmap.answer_repeat, shadowOf(image.getDrawable()).getCreatedFromResId());
        // After the question is answered, the wrong option is disabled and can't be picked again.
        assertFalse(option(exercise, "-3").isEnabled());
    }

    /**
     * Waits until the option group exists and has children, then returns the first radio button
     * whose text matches exactly, and fails the test if none does.
     */
    private static RadioButton option(ClassExerciseActivity exercise, String text) {
        TestUi.idleUntil(() -> exercise.findViewById(R.id.fragment_answer_option) != null
                && ((RadioGroup) exercise.findViewById(R.id.fragment_answer_option)).getChildCount() > 0);
        RadioGroup options = exercise.findViewById(R.id.fragment_answer_option);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((RadioButton) options.getChildAt(i)).getText().toString().equals(text)) {
                return (RadioButton) options.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** A finger's tap: the button is pressed while its click runs. */
    private static void tap(RadioButton button) {
        button.setPressed(true);
        button.performClick();
        // The pressed state is cleared after the click so it doesn't carry over to the next tap on
        // the same button.
        button.setPressed(false);
    }

    private static String text(View toast) {
        ViewGroup layout = (ViewGroup) toast;
        assertNotNull(layout);
        // In the custom toast layout, index 1 holds the text and index 0 holds the image that the
        // second-try test reads.
        return ((android.widget.TextView) layout.getChildAt(1)).getText().toString();
    }
}
