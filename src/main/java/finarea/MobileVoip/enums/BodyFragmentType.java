/*
 * Kinds of body fragment; Unknown marks fragments that set none.
 */
package finarea.MobileVoip.enums;

public enum BodyFragmentType {
	Unknown,
	Call,
	Message,
	MobileTopUp
}
