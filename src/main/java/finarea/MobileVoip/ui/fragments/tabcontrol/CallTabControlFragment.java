/*
 * Body fragment of the Call tab, tagged with the Call tab and body types and otherwise
 * BaseFragment's defaults.
 */
package finarea.MobileVoip.ui.fragments.tabcontrol;

import finarea.MobileVoip.enums.BodyFragmentType;
import finarea.MobileVoip.enums.TabFragmentType;

public class CallTabControlFragment extends BaseFragment {

	public CallTabControlFragment() {
		m_eTabFragmentType = TabFragmentType.Call;
		m_eBodyFragmentType = BodyFragmentType.Call;
	}
}
