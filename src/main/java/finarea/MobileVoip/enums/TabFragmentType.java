package finarea.MobileVoip.enums;

public enum TabFragmentType {
	/**
	 * Values serve as container view ids, so they must stay distinct.
	 */
	Unknown(100),
	Call(101),
	Message(102),
	MobileTopUp(103);

	private final int m_iValue;

	TabFragmentType(int aValue) {
		m_iValue = aValue;
	}

	/**
	 * @return the id of this tab's container view
	 */
	public int getValue() {
		return m_iValue;
	}
}
