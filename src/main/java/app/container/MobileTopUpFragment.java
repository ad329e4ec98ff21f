/*
 * Body fragment of the MobileTopUp tab: it sets the MobileTopUp tab and body types and keeps
 * BaseFragment's defaults otherwise.
 */
package app.container;

import finarea.MobileVoip.enums.BodyFragmentType;
import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.BaseFragment;

public class MobileTopUpFragment extends BaseFragment {

	public MobileTopUpFragment() {
		m_eTabFragmentType = TabFragmentType.MobileTopUp;
		m_eBodyFragmentType = BodyFragmentType.MobileTopUp;
	}
}
