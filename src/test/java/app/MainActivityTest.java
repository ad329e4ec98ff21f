/*
 * Robolectric test that launches MainActivity once per tab type. For each launch it checks that
 * the hosted container takes that tab's value as its view id and holds the expected body fragment.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.container.ContainerFragment;
import app.container.MessagesFragment;
import app.container.MobileTopUpFragment;
import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.CallTabControlFragment;
import finarea.OneTwoVoip.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsTheContainerOfTheTabInTheIntent() {
		// Indexed by ordinal: Unknown (0) expects no body, then Call, Message and MobileTopUp map
		// to their body classes, so a new enum constant needs an entry here.
		Class<?>[] bodies = {null, CallTabControlFragment.class, MessagesFragment.class, MobileTopUpFragment.class};
		for (TabFragmentType type : TabFragmentType.values()) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("TabFragmentType", type);
			MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
			ContainerFragment container = (ContainerFragment)activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
			// For example, Message has value 102, so its container view must carry id 102.
			assertEquals(type.getValue(), container.getView().getId());

			Fragment body = container.getChildFragmentManager().findFragmentById(R.id.body_pane);
			// A missing body is compared as null, which matches the Unknown entry.
			assertEquals(bodies[type.ordinal()], body == null ? null : body.getClass());
		}
	}
}
