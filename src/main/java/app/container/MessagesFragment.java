/*
 * Body fragment of the Message tab, tagged with the Message tab and body types. It swaps detail
 * fragments in and out of the detail pane of the fragment manager that holds it, which is the
 * container's child manager.
 */
package app.container;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import finarea.MobileVoip.enums.BodyFragmentType;
import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.BaseFragment;
import finarea.OneTwoVoip.R;

public class MessagesFragment extends BaseFragment {

	public MessagesFragment() {
		m_eTabFragmentType = TabFragmentType.Message;
		m_eBodyFragmentType = BodyFragmentType.Message;
	}

	/**
	 * Shows the detail fragment in the container's detail pane, in place of any detail there.
	 */
	public void showDetailFragment(Fragment aDetailFragment) {
		// commit() is asynchronous, so the detail appears only after the main looper runs the
		// transaction.
		getParentFragmentManager().beginTransaction().replace(R.id.detail_pane, aDetailFragment).commit();
	}

	@Override
	public void removeDetailFragment(Intent aResultData) {
		FragmentManager fragmentManager = getParentFragmentManager();
		Fragment detailFragment = fragmentManager.findFragmentById(R.id.detail_pane);
		// An empty pane is left as it is.
		if (detailFragment != null) {
			fragmentManager.beginTransaction().remove(detailFragment).commit();
		}
	}
}
