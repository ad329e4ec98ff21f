/*
 * A further Call-tab detail fragment, tagged Call with its body type left Unknown.
 */
package details;

import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.BaseFragment;

public class SecondaryDetailFragment extends BaseFragment {

	public SecondaryDetailFragment() {
		m_eTabFragmentType = TabFragmentType.Call;
	}
}
