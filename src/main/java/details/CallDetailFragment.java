/*
 * Detail fragment of the Call tab; its body type stays Unknown.
 */
package details;

import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.BaseFragment;

public class CallDetailFragment extends BaseFragment {

	public CallDetailFragment() {
		m_eTabFragmentType = TabFragmentType.Call;
	}
}
