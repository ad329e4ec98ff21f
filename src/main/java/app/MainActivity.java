/*
 * Hosts one ContainerFragment in the activity's content view. On first creation its tab comes from
 * the intent's "TabFragmentType" extra; on recreation the restored container is reused. Visibility
 * on start and back presses are then forwarded to it.
 */
package app;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.container.ContainerFragment;
import finarea.MobileVoip.enums.TabFragmentType;

public class MainActivity extends FragmentActivity {

	private ContainerFragment m_oContainer = null;

	@Override
	protected void onCreate(Bundle aBundle) {
		super.onCreate(aBundle);

		// A non-null bundle means recreation. Adding again here would stack a second container
		// over the restored one, and the recreation test expects exactly one fragment.
		if (aBundle == null) {
			TabFragmentType type = (TabFragmentType)getIntent().getSerializableExtra("TabFragmentType");
			// A missing extra falls back to the Call tab.
			m_oContainer = ContainerFragment.newInstance(type != null ? type : TabFragmentType.Call, true);
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, m_oContainer).commit();
		} else {
			// The fragment manager has restored the container
			m_oContainer = (ContainerFragment)getSupportFragmentManager().findFragmentById(android.R.id.content);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The container's view, and with it its body fragment, exists from here on
		m_oContainer.setVisibility(true);
	}

	@Override
	public void onBackPressed() {
		// The container gets back first, and the activity's default handling runs only when the
		// container reports it did not consume it.
		if (!m_oContainer.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
