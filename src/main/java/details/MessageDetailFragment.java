/*
 * Detail fragment of the Message tab, with its body type left at Unknown.
 */
package details;

import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.BaseFragment;

public class MessageDetailFragment extends BaseFragment {

	public MessageDetailFragment() {
		m_eTabFragmentType = TabFragmentType.Message;
	}
}
