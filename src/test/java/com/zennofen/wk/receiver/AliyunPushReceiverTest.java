/*
 * Robolectric tests that play a tapped push notification as a broadcast whose extraMap is a JSON
 * string, then read back, in order, the activities the app started. open() sends the broadcast
 * through the system so the receiver declared in the manifest gets it, drains the main looper so
 * the receiver runs, and pops started intents newest first. The unknown-type test calls the
 * receiver directly instead. The setup runs before each test and makes starting any activity the
 * manifest doesn't declare fail.
 */
package com.zennofen.wk.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.OfflineCourseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped push notification reaches the manifest's AliyunPushReceiver as the push channel's
 * broadcast; its extraMap "type" picks the screen, which is started over HomeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AliyunPushReceiverTest {

    /**
     * Shared by the receiver and the shadows; each test's queue of started activities lives on
     * this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startsOnlyDeclaredScreens() {
        // With checking on, starting an undeclared activity throws, so a target screen passes only
        // if the manifest declares it.
        shadowOf(app).checkActivities(true);
    }

    @Test
    public void type1OpensTheOnlineCourseWithIdAndPrice() {
        // price is a JSON number, so it is expected as an int extra (9900), while id stays a
        // string extra ("301").
        Intent course = open("{\"type\":1,\"id\":\"301\",\"price\":9900}");
        assertEquals(CurriculumDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("301", course.getStringExtra("id"));
        assertEquals(9900, course.getIntExtra("price", 0));
    }

    @Test
    public void type2OpensTheOfflineCourseWithIdAndClassroom() {
        Intent course = open("{\"type\":2,\"id\":\"102\",\"classroomId\":\"7\"}");
        assertEquals(OfflineCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("102", course.getStringExtra("id"));
        assertEquals("7", course.getStringExtra("classroomId"));
    }

    @Test
    public void anUnknownTypeNamesNoScreenSoOnlyHomeStarts() {
        // Calling onReceive directly skips broadcast dispatch and looper idling. Once Home is
        // popped, a null from the queue proves that type 3 started no second screen.
        new AliyunPushReceiver().onReceive(app, opened("{\"type\":3,\"id\":\"301\"}"));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Intent open(String extraMap) {
        app.sendBroadcast(opened(extraMap));
        // sendBroadcast only queues the delivery; idling the main looper runs the receiver before
        // the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the last one started (the course) comes first, then Home beneath it
        Intent course = shadowOf(app).getNextStartedActivity();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return course;
    }

    private static Intent opened(String extraMap) {
        // Builds the intent of the push SDK's opened-notification action. Title and summary are
        // filled, but the assertions check only what extraMap drives.
        return new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra("title", "新课上线")
                .putExtra("summary", "点击查看")
                .putExtra("extraMap", extraMap);
    }
}
