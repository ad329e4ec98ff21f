/*
 * Base class for the tab and detail fragments. Subclasses set the tab and body types in their
 * constructors; the class reads them back and offers thin public wrappers over Fragment's tag,
 * activity and options-menu calls. Its hooks for back, keyboard, panes, detail removal, visibility
 * and refresh do nothing or return false, so a subclass overrides only those it needs.
 */
package finarea.MobileVoip.ui.fragments.tabcontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import finarea.MobileVoip.enums.BodyFragmentType;
import finarea.MobileVoip.enums.TabFragmentType;

import shared.MobileVoip.BroadcastSubscription;

public class BaseFragment extends Fragment {

	/**
	 * Field initialisers run before a subclass constructor body, so a subclass assignment replaces
	 * this Unknown default.
	 */
	protected TabFragmentType m_eTabFragmentType = TabFragmentType.Unknown;
	protected BodyFragmentType m_eBodyFragmentType = BodyFragmentType.Unknown;

	@Override
	public void onCreate(Bundle aBundle) {
		super.onCreate(aBundle);
		// Runs on every creation, recreation included, each time handing a new subscription to the
		// overridable hook.
		registerBroadcastReceivers(new BroadcastSubscription());
	}

	public TabFragmentType getTabFragmentType() {
		return m_eTabFragmentType;
	}

	public BodyFragmentType getBodyFragmentType() {
		return m_eBodyFragmentType;
	}

	public String getFragmentTag() {
		return getTag();
	}

	public FragmentActivity getBaseActivity() {
		return getActivity();
	}

	public void CreateOptionsMenu(Menu aMenu, MenuInflater aInflater) {
		onCreateOptionsMenu(aMenu, aInflater);
	}

	public boolean OptionsItemSelected(MenuItem aItem) {
		return onOptionsItemSelected(aItem);
	}

	/**
	 * @return true when the event was consumed
	 */
	public boolean onKeyboardVisibilityChanged(boolean aShow) {
		return false;
	}

	/**
	 * @return true when the back press was consumed
	 */
	public boolean onBackPressed() {
		// Returning false lets the caller fall through to its own back handling.
		return false;
	}

	public void hideMainPane() {
	}

	public void showMainPane() {
	}

	public void removeDetailFragment(Intent aResultData) {
	}

	public void setVisibility(boolean aVisible) {
	}

	public void refreshPage(boolean aVisible) {
	}

	protected void registerBroadcastReceivers(BroadcastSubscription aBroadcastSubscription) {
	}
}
