/*
 * Launches the app as the system would, checks the category list, taps row 9 and follows the
 * resulting intent into HealthTipsActivity to confirm that row's text and image.
 */
package com.rendavan.beauty.tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tappingACategoryOpensItsTips() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.rendavan.beauty.tips");
		// The launch intent resolves to MainActivity, which shows the manifest makes it the start
		// screen.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView list = main.getListView();
		assertEquals(11, list.getAdapter().getCount());
		assertEquals("Weight Increase", list.getAdapter().getItem(9).toString());
		// The view is null and the position and id are both 9, and only the position reaches the
		// extras.
		list.performItemClick(null, 9, 9);

		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(HealthTipsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(9, started.getIntExtra("id", -1));
		// Reusing the started intent unchanged passes on both extras just as MainActivity set
		// them.
		HealthTipsActivity tips = HealthTipsActivityTest.start(started).setup().get();
		HealthTipsActivityTest.tick(1000);
		assertEquals(HealthTipsActivityTest.asset("weight_increase.txt"), HealthTipsActivityTest.textOf(tips));
		assertEquals(R.drawable.weight_increase1, HealthTipsActivityTest.imageOf(tips));
	}
}
