/*
 * An empty type, handed to BaseFragment's registration hook on creation.
 */
package shared.MobileVoip;

public class BroadcastSubscription {
}
