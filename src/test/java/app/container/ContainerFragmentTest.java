/*
 * Robolectric tests that drive a ContainerFragment through MainActivity. They check its panes,
 * back stack, keyboard and footer handling, visibility and recreation in portrait and landscape.
 * Helpers launch with a tab, find the container in the content view, and idle the main looper
 * before reading a pane so committed transactions have run.
 */
package app.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.MainActivity;
import details.CallDetailFragment;
import details.MessageDetailFragment;
import details.SecondaryDetailFragment;
import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.BaseFragment;
import finarea.MobileVoip.ui.fragments.tabcontrol.CallTabControlFragment;
import finarea.OneTwoVoip.R;

@RunWith(RobolectricTestRunner.class)
public class ContainerFragmentTest {

	/**
	 * Set by launch, so every helper works on the most recently launched activity.
	 */
	private ActivityController<MainActivity> controller;

	/**
	 * setup() takes the activity through create, start and resume, so onStart has already made the
	 * container visible.
	 */
	private ContainerFragment launch(TabFragmentType aType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("TabFragmentType", aType);
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		return container();
	}

	private ContainerFragment container() {
		return (ContainerFragment)controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	private Fragment in(int aPaneId) {
		// Commits run on the main looper; idling first makes the pane reflect every pending
		// transaction.
		shadowOf(Looper.getMainLooper()).idle();
		return container().getChildFragmentManager().findFragmentById(aPaneId);
	}

	private int add(BaseFragment aBody) {
		container().addBodyFragment(aBody, null);
		shadowOf(Looper.getMainLooper()).idle();
		return container().getChildFragmentManager().getBackStackEntryCount();
	}

	private int visibility(int aViewId) {
		return container().getView().findViewById(aViewId).getVisibility();
	}

	@Test
	public void portraitStacksOnlyTheDetailChain() {
		launch(TabFragmentType.Call);
		// In portrait a body is expected to take the body pane with no back stack entry, tagged
		// with its class name.
		assertEquals(0, add(new MessagesFragment()));
		assertEquals(MessagesFragment.class.getName(), in(R.id.body_pane).getTag());
		assertEquals(1, add(new CallDetailFragment()));
		assertEquals(2, add(new SecondaryDetailFragment()));
		assertEquals(3, add(new MessageDetailFragment()));
		// Each detail adds one entry, up to 3. Re-adding CallDetailFragment is then expected to
		// give 1, and re-adding a body 0, so an earlier link shortens the stack instead of growing
		// it.
		assertEquals(1, add(new CallDetailFragment()));
		assertEquals(0, add(new MessagesFragment()));

		Fragment body = in(R.id.body_pane);
		// Queued without idling; after setBodyFragment with a null body the earlier body is
		// expected to still be in place.
		container().addBodyFragment(new MobileTopUpFragment(), null);
		container().setBodyFragment(null, null, true);
		assertSame(body, in(R.id.body_pane));
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeStacksEveryBodyAndKeepsTheMainPane() {
		launch(TabFragmentType.Call);
		// In landscape even a body add counts one back stack entry, and hiding the main pane
		// leaves the body visible.
		assertEquals(1, add(new MessagesFragment()));
		container().hideMainPane();
		assertEquals(View.VISIBLE, visibility(R.id.body_pane));
		assertEquals(View.GONE, visibility(R.id.empty_detail_pane_text));
	}

	@Test
	public void messageDetailShowsInTheDetailPaneUntilRemoved() {
		ContainerFragment container = launch(TabFragmentType.Message);
		container.setDetailFragment(new MessageDetailFragment());
		assertTrue(in(R.id.detail_pane) instanceof MessageDetailFragment);
		assertEquals(View.GONE, visibility(R.id.empty_detail_pane_text));
		// A null result keeps the detail; only a non-null Intent is expected to remove it.
		container.removeDetailFragment(null);
		assertNotNull(in(R.id.detail_pane));
		container.removeDetailFragment(new Intent());
		assertNull(in(R.id.detail_pane));
	}

	@Test
	public void backPopsTheDetailThenFinishesTheActivity() {
		ContainerFragment container = launch(TabFragmentType.Message);
		add(new MessageDetailFragment());
		// Hidden by hand so the later check shows that popping the detail restores the text.
		container.getView().findViewById(R.id.empty_detail_pane_text).setVisibility(View.GONE);

		controller.get().onBackPressed();
		assertEquals(MessagesFragment.class, in(R.id.body_pane).getClass());
		assertEquals(MessagesFragment.class.getName(), container.getBodyFragmentTag());
		assertEquals(View.VISIBLE, visibility(R.id.empty_detail_pane_text));
		assertFalse(controller.get().isFinishing());

		// With nothing left for the container to consume, MainActivity's default back handling
		// finishes the activity.
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void portraitHidesAndShowsThePanesAndFooter() {
		ContainerFragment container = launch(TabFragmentType.Call);
		// Hiding hides body, centre and empty-detail text; showing is checked only for body and
		// centre.
		container.hideMainPane();
		assertEquals(View.GONE, visibility(R.id.body_pane));
		assertEquals(View.GONE, visibility(R.id.center_of_layout));
		assertEquals(View.GONE, visibility(R.id.empty_detail_pane_text));
		container.showMainPane();
		assertEquals(View.VISIBLE, visibility(R.id.body_pane));
		assertEquals(View.VISIBLE, visibility(R.id.center_of_layout));
		container.setFooterVisibility(View.GONE);
		assertEquals(View.GONE, visibility(R.id.footer_pane));
	}

	@Test
	public void keyboardHidesTheFooterWhileShown() {
		ContainerFragment container = launch(TabFragmentType.Call);
		// Keyboard changes are not consumed, yet they hide the footer while it is shown and
		// restore it afterwards.
		assertFalse(container.onKeyboardVisibilityChanged(true));
		assertEquals(View.GONE, visibility(R.id.footer_pane));
		assertFalse(container.onKeyboardVisibilityChanged(false));
		assertEquals(View.VISIBLE, visibility(R.id.footer_pane));
	}

	@Test
	public void onlyAContainerWithABodyBecomesVisible() {
		assertTrue(launch(TabFragmentType.Call).isContainerVisible());
		// Unknown has no body, so even an explicit setVisibility(true) leaves it invisible.
		ContainerFragment unknown = launch(TabFragmentType.Unknown);
		unknown.setVisibility(true);
		assertFalse(unknown.isContainerVisible());
		assertEquals(TabFragmentType.Unknown, unknown.getFragmentType());
	}

	@Test
	public void recreationKeepsTheTabAndOneBody() {
		TabFragmentType[] types = {TabFragmentType.Call, TabFragmentType.Message, TabFragmentType.MobileTopUp};
		Class<?>[] bodies = {CallTabControlFragment.class, MessagesFragment.class, MobileTopUpFragment.class};
		for (int i = 0; i < types.length; i++) {
			launch(types[i]);
			controller.recreate();
			// One fragment overall shows MainActivity reused the restored container rather than
			// adding another.
			assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
			assertEquals(types[i], container().getTabFragmentType());
			assertEquals(types[i].getValue(), container().getView().getId());
			List<Fragment> children = container().getChildFragmentManager().getFragments();
			assertEquals(1, children.size());
			assertEquals(bodies[i], children.get(0).getClass());
		}
		// A container made without newInstance has no arguments and saves no tab type
		controller.get().getSupportFragmentManager().beginTransaction().add(new ContainerFragment(), "bare").commitNow();
		// commitNow adds it before recreation, and findFragmentByTag then finds the restored copy.
		controller.recreate();
		ContainerFragment bare = (ContainerFragment)controller.get().getSupportFragmentManager().findFragmentByTag("bare");
		assertEquals(TabFragmentType.Unknown, bare.getTabFragmentType());
	}
}
