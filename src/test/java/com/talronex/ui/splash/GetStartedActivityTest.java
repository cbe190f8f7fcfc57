package com.talronex.ui.splash;

import static com.talronex.AppTestSupport.idle;
import static com.talronex.AppTestSupport.startLauncher;
import static com.talronex.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talronex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetStartedActivityTest {

    @Test
    public void freshInstallShowsTheCarouselWithSignUpAndLogIn() throws Exception {
        Activity activity = startLauncher().get();
        idle(500);

        assertTrue(activity instanceof GetStartedActivity);
        ViewPager carousel = activity.findViewById(R.id.carouselView);
        assertEquals(6, carousel.getAdapter().getCount());
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.sign_up)));
        assertTrue(activity.findViewById(R.id.btnLogin).isShown());
    }

    @Test
    public void signUpMovesPageByPageAndTheLabelsFollow() throws Exception {
        Activity activity = startLauncher().get();
        ViewPager carousel = activity.findViewById(R.id.carouselView);
        android.widget.Button start = activity.findViewById(R.id.btnStart);
        View login = activity.findViewById(R.id.btnLogin);

        for (int page = 1; page <= 5; page++) {
            idle(500);
            start.performClick();
            idle(500);
            assertEquals(page, carousel.getCurrentItem());
            if (page < 5) {
                assertEquals(activity.getString(R.string.next), start.getText().toString());
                assertFalse(login.isShown());
            }
        }
        assertEquals(activity.getString(R.string.sign_up), start.getText().toString());
        assertTrue(login.isShown());
    }
}
