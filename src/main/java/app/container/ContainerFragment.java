/*
 * Hosts one tab's content in a layout with a body pane, a placeholder for an empty detail area,
 * and a footer. newInstance stores the tab type in the arguments. onCreate and onCreateView read
 * that type back, and onCreateView uses it to find, by class-name tag, or create the matching body
 * fragment in the child fragment manager. The bodyFragment field is the state everything shares:
 * setBodyFragment replaces it, onBackPressed re-reads it from the body pane after popping, and the
 * menu, visibility and detail calls are forwarded to it. onPause and onSaveInstanceState write the
 * current tab and body types back, so a recreated container starts with the same tab type.
 */
package app.container;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import finarea.MobileVoip.enums.BodyFragmentType;
import finarea.MobileVoip.enums.TabFragmentType;
import finarea.MobileVoip.ui.fragments.tabcontrol.BaseFragment;
import finarea.MobileVoip.ui.fragments.tabcontrol.CallTabControlFragment;
import finarea.OneTwoVoip.R;

import logging.AppLogger;

import shared.MobileVoip.BroadcastSubscription;

import details.CallDetailFragment;
import details.MessageDetailFragment;
import details.SecondaryDetailFragment;

public class ContainerFragment extends BaseFragment {
	
	/**
	 * The fragment currently shown in the body pane. It is null until onCreateView picks one and
	 * stays null for an unknown tab type; most methods below then only log a warning.
	 */
	private BaseFragment bodyFragment = null;
	/**
	 * Placeholder shown when no detail is open. It is looked up in onCreateView, so it is null
	 * before the view exists or when the layout has no such view.
	 */
	private View emptyDetailPaneText = null;
	/**
	 * Changed only by setVisibility, and only while a body fragment exists. onCreateOptionsMenu
	 * lets the body fragment add menu items only while this is true.
	 */
	private boolean visible = false;

	public ContainerFragment() {
		AppLogger.debug("CONTAINER", "[" + getClass().getName() + "]" + "Constructor Container Fragment" + " > " + "Id: " + getId());
	}
	
	/**
	 * Creates a new instance of the ContainerFragment
	 *
	 * @param  aContainerType The type of Container
	 * @return the container fragment
	 */
	public static final ContainerFragment newInstance(TabFragmentType aContainerType, boolean aVisible) {
		// aVisible is only logged here. The type goes under the key "TabFragmentType", which
		// onCreate, onCreateView and onResume all read back.
		AppLogger.debug("CONTAINER", "ContainerFragment > " + "newInstance" + " Container type: " + aContainerType.toString() + ", visible: " + aVisible);

		ContainerFragment fragment 	= new ContainerFragment();
		Bundle bundle 				= new Bundle(1);		
		bundle.putSerializable("TabFragmentType", aContainerType);
		fragment.setArguments(bundle);
		return fragment;
	}

	/********************************************************************************/
	/************************* Fragment Container Refresh ***************************/
	/********************************************************************************/
	
	public String getBodyFragmentTag() {
		// Returns an empty string rather than null when no body fragment is set.
		String fragmentTag = "";
		
		if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "getBodyFragmentTag (" + bodyFragment.getFragmentTag() +  ")");
			fragmentTag = bodyFragment.getFragmentTag();
		}
		return fragmentTag;
	}
	
	public TabFragmentType getFragmentType() {
		// Falls back to Unknown when no body fragment is set.
		TabFragmentType containerType = TabFragmentType.Unknown;
		if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "getFragmentType (" + bodyFragment.getTabFragmentType().toString() +  ")");
			containerType = bodyFragment.getTabFragmentType();
		}
		return containerType;
	}
	
    public boolean isContainerVisible () {
    	// Reflects the last setVisibility call made while a body fragment existed; false until
    	// then.
    	return visible;
    }
    
	@Override
	public void hideMainPane() {
		// are there two panes?
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {			
	        if (getView () != null) {
				// no - if so, we should hide the center pane completely
				View mainPane = getView().findViewById(R.id.body_pane);
		        View centerOfLayoutView = getView().findViewById(R.id.center_of_layout);
		        
		        if (mainPane != null) {
		        	mainPane.setVisibility(View.GONE);
		        }
		        if (centerOfLayoutView != null) {
		        	centerOfLayoutView.setVisibility(View.GONE);
		        }
	        }  
		}
		// The placeholder is hidden in every orientation, even when the view is not yet created.
		if (emptyDetailPaneText != null) {
			emptyDetailPaneText.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void showMainPane() {
        // Unlike hideMainPane there is no orientation check, so this undoes the portrait hiding in
        // any orientation. It does not bring back the placeholder text.
        if (getView () != null) {
	        View mainPane = getView().findViewById(R.id.body_pane);
	        View centerOfLayoutView = getView().findViewById(R.id.center_of_layout);
	        
	        if (mainPane != null) {
	        	mainPane.setVisibility(View.VISIBLE);
	        }
	        if (centerOfLayoutView != null) {
	        	centerOfLayoutView.setVisibility(View.VISIBLE);
	        }
        }  
	}	
	
	/**
	 * Takes a View visibility constant such as View.GONE. Nothing happens before the view is
	 * created or when the layout has no footer pane.
	 */
	public void setFooterVisibility(int intVisibility) {
		View v = this.getView();
		if (v != null) {
			View footerPane = v.findViewById(R.id.footer_pane);
			if (footerPane != null) {
				footerPane.setVisibility(intVisibility);
			}
		}
	}

	/********************************************************************************/
	/************************* Body en Detail Fragments *****************************/
	/********************************************************************************/
	
	/**
	 * Switches body fragment.
	 *
	 * @param  aBodyFragment	The new body Fragment
	 * @param  aExtraData		Extra data
	 * @param  aBackNavigate	Whether the transaction is added to the back stack
	 */
	public void setBodyFragment(BaseFragment aBodyFragment, Intent aExtraData, boolean aBackNavigate) {
		
		// A null argument leaves the current body fragment and types unchanged.
		if (aBodyFragment != null) {
			// The field and body type are updated before the switch. A MobileTopUp or unexpected
			// type therefore becomes the current body even though no transaction places it in the
			// pane.
			bodyFragment = aBodyFragment;
			// Set the BodyFragmentType to keep track of this information for this class
			m_eBodyFragmentType = bodyFragment.getBodyFragmentType();
			
			AppLogger.debug("CONTAINER", "setBodyFragment (" + bodyFragment.getTabFragmentType().toString() +  ") to: " + bodyFragment.getClass().getName());
			// Only Call and Message bodies are actually swapped into the body pane.
			switch (bodyFragment.getTabFragmentType()) {
				case Call:
				case Message:
					FragmentManager fragmentManager = getChildFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
					
					BaseFragment currentFragment = (BaseFragment)fragmentManager.findFragmentById(R.id.body_pane);
					
					try {
						if(currentFragment != null) {
							// Clears the whole back stack when leaving a call detail for anything
							// but a secondary detail, a secondary detail for anything but a
							// message detail, or any message detail. Example: current
							// CallDetailFragment, new SecondaryDetailFragment keeps the stack; new
							// CallDetailFragment clears it. An empty stack makes
							// getBackStackEntryAt(0) throw; the catch logs it and the replace
							// below still runs.
							if ((currentFragment.getClass() == CallDetailFragment.class
														&& aBodyFragment.getClass() != SecondaryDetailFragment.class)
								|| (currentFragment.getClass() == SecondaryDetailFragment.class
													    && aBodyFragment.getClass() != MessageDetailFragment.class)
								|| (currentFragment.getClass() == MessageDetailFragment.class)) {
											
									  // Clear the back stack
									  fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
							}
						}
					}
					catch (Exception ex) {
						AppLogger.error("CONTAINER", "Error: " + ex.getMessage());
					}
					// The tag is the class name, the same naming onCreateView uses to find an
					// existing body fragment.
					fragmentTransaction.replace(R.id.body_pane, bodyFragment, bodyFragment.getClass().getName());
					if (aBackNavigate) {
						// Without this entry, onBackPressed cannot return to the previous body
						// fragment.
						fragmentTransaction.addToBackStack(bodyFragment.getTag());
					}
					fragmentTransaction.commit();
					break;
				// Nothing is committed for this type; only the field and body type were changed
				// above.
				case MobileTopUp:
					
					break;
				default:
					// This should not be possible!
					AppLogger.error("CONTAINER", " ******** setBodyFragment: Unsupported mTabFragmentType: " + bodyFragment.getClass().getName() + ", " + bodyFragment.getTabFragmentType().toString() + " ********" + ", Should not be possible!");
				    break;
			}	
						
		} else {
			AppLogger.warn("CONTAINER", "setBodyFragment could not be set, BodyFragment is NULL.");
		}
	}
	
	public void addBodyFragment (BaseFragment aFragment, Intent aExtraData) {
		// In landscape every body change is added to the back stack. In portrait only the three
		// detail fragment classes are. Example: in portrait, a MessagesFragment gets backNavigate
		// false, so Back cannot undo that replacement.
		Boolean backNavigate = Boolean.TRUE;
		// In portrait only the detail fragments are added to the back stack
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			Class cls = aFragment.getClass();
			if ((cls != CallDetailFragment.class)
					&& (cls != MessageDetailFragment.class)
					&& (cls != SecondaryDetailFragment.class)) {
				backNavigate = Boolean.FALSE;
			}
		}
		setBodyFragment(aFragment, aExtraData, backNavigate);
	}


	public void setDetailFragment(Fragment aDetailFragment) {			
		// A null detail fragment is ignored without a log entry.
		if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "setDetailFragment (" + bodyFragment.getTabFragmentType().toString() +  ")");
			
			if (aDetailFragment != null) {
				if (emptyDetailPaneText != null) {
					// The placeholder is hidden for any non-null detail, even on the Call tab,
					// where nothing is then shown.
					emptyDetailPaneText.setVisibility(View.GONE);
				}
				switch (bodyFragment.getTabFragmentType()) {
					case Call:
						// not implemented
						break;
					case Message:
						((MessagesFragment)bodyFragment).showDetailFragment(aDetailFragment);
						break;
					case MobileTopUp:
						
						break;
								
					default:
						// This should not be possible!
						AppLogger.error("CONTAINER", " ******** setDetailFragment: Unsupported mTabFragmentType: " + bodyFragment.getClass().getName() +  " ********" + ", Should not be possible!");
				}	
				
			}
		} else {
			AppLogger.warn("CONTAINER", "setDetailFragment could not be set, BodyFragment is NULL.");
		}
	}

	@Override
	public void removeDetailFragment(Intent aResultData) {
		if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "removeDetailFragment ( " + bodyFragment.getTabFragmentType().toString() +  " )");
			
			// Forwards only when result data is present. A null result is dropped silently for
			// every tab type.
			if (aResultData != null) {
				switch (bodyFragment.getTabFragmentType()) {
				case Call:
				case Message:
					bodyFragment.removeDetailFragment(aResultData);
					break;
				case MobileTopUp:	// Not implemented
					break;
				default:
					// This should not be possible!
					AppLogger.error("CONTAINER", " ******** removeDetailFragment: Unsupported mTabFragmentType: " + bodyFragment.getClass().getName() +  " ********" + ", Should not be possible!");
					break;
				}
				
			}
		} else {
			AppLogger.warn("CONTAINER", "removeDetailFragment could not be removed, BodyFragment is NULL.");
		}
	}
	
	/********************************************************************************/
	/****************************** Default Overrides *******************************/
	/********************************************************************************/
	@Override
	protected void registerBroadcastReceivers (BroadcastSubscription aBroadcastSubscription) {
		// Adds no subscriptions of its own; only the base class registrations apply.
		super.registerBroadcastReceivers(aBroadcastSubscription);		
	}
	
	@Override
	public void onCreateOptionsMenu (Menu aMenu, MenuInflater aInflater) {
		super.onCreateOptionsMenu(aMenu, aInflater);
		// The base menu is built first; the body fragment adds its items only while the container
		// is marked visible.
		if (visible && bodyFragment != null) {
			AppLogger.debug("CONTAINER", "onCreateOptionsMenu (" + bodyFragment.getTabFragmentType().toString() +  "), " + Boolean.toString(visible));
					    		
    		bodyFragment.CreateOptionsMenu(aMenu, aInflater);	
    	}
	}
	
	@Override
	public void setVisibility (boolean aVisible) {
		// With no body fragment the visible flag is left unchanged, so isContainerVisible keeps
		// its previous value.
		if (bodyFragment != null) {
			visible = aVisible;
			AppLogger.debug("CONTAINER", "Refresh setVisibility (" + bodyFragment.getTabFragmentType().toString() +  "), " + Boolean.toString(visible));
		    // Only becoming visible refreshes the page; hiding just stores the flag.
		    if(aVisible) {
		    	bodyFragment.refreshPage(aVisible);
		    }	
	    } else {
	    	AppLogger.warn("CONTAINER", "setVisibility could not be set, BodyFragment is NULL.");
	    }
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem aItem) {				
	
		if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "onOptionsItemSelected (" + bodyFragment.getTabFragmentType().toString() +  ")");
			
			bodyFragment.OptionsItemSelected(aItem);
		}
			
		// Returns false even when the body fragment handled the item, so the framework still
		// treats the event as not consumed.
		return false;
	}	
	
	@Override
	public void onPrepareOptionsMenu(Menu aMenu) {		
		if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "onPrepareOptionsMenu (" + bodyFragment.getTabFragmentType().toString() +  ")");
		}
		super.onPrepareOptionsMenu(aMenu);
	}		
	
	@Override
	public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle savedInstanceState) {	
		View view = null;
		String bodyFragmentTag = null;
		FragmentManager childFragmentManager;
		FragmentTransaction fragmentTransaction;
		
		// Without this the framework would not call the options menu methods above for this
		// fragment.
		setHasOptionsMenu(true);
		
		// Make sure we always get the correct container ID
		TabFragmentType containerType = TabFragmentType.Unknown;
			
	    // Inflated without attaching, since the framework attaches the returned view itself.
	    view = aInflater.inflate(ContainerFragment.getLayoutIds(), aContainer, false);
	    Bundle bundle = getArguments();
	    if (bundle != null) {
	    	containerType = (TabFragmentType)bundle.getSerializable("TabFragmentType");
	    }
	    // In case the container type has not been set, we set it to unknown!
	    if (containerType == null) {
	    	// A missing argument bundle or type value leads to the default branch below, with no
	    	// body fragment.
	    	containerType = TabFragmentType.Unknown;	    	
	    }
	    
	    m_eTabFragmentType =  containerType;
	    // The root view's id becomes the tab type's value. onResume sets it again from the
	    // arguments, which onPause may have rewritten.
	    view.setId(m_eTabFragmentType.getValue());
	    
		AppLogger.debug("CONTAINER", "[" + getClass().getName() + "]" + "onCreateView >>> Container type: " + m_eTabFragmentType.toString());
		
		childFragmentManager = getChildFragmentManager();
        // One transaction collects the body placement for whichever branch runs and is committed
        // after the switch.
        fragmentTransaction = childFragmentManager.beginTransaction();
        
        //emptyDetailPaneText
        emptyDetailPaneText = view.findViewById(R.id.empty_detail_pane_text);
        
        // Each known type first looks for a fragment the child manager still holds under its
        // class-name tag, which is how a recreated container reuses its body. A new one is created
        // only if none is found.
        switch (m_eTabFragmentType) {
			case Call:
				bodyFragmentTag = CallTabControlFragment.class.getName();
				bodyFragment	= (BaseFragment)childFragmentManager.findFragmentByTag(bodyFragmentTag);
				
				if(bodyFragment == null) {
					// Did not exist, create it
					AppLogger.debug("CONTAINER", "Creating Container Fragment (Creating new CallTabControlFragment)");
					bodyFragment = new CallTabControlFragment();
					fragmentTransaction.replace(R.id.body_pane, bodyFragment, bodyFragment.getClass().getName());
				}

				m_eBodyFragmentType = bodyFragment.getBodyFragmentType();
				break;
			case Message:
				bodyFragmentTag = MessagesFragment.class.getName();
				bodyFragment	= (BaseFragment)childFragmentManager.findFragmentByTag(bodyFragmentTag);
				
				// A missing fragment, or one under this tag whose class name does not match, is
				// replaced by a new MessagesFragment.
				if(bodyFragment == null || bodyFragment.getClass().getName() != MessagesFragment.class.getName()) {
					// Did not exist, create it
					AppLogger.debug("CONTAINER", "Creating Container Fragment (Creating new MessagesFragment)");
					bodyFragment = new MessagesFragment();
					fragmentTransaction.replace(R.id.body_pane, bodyFragment, bodyFragment.getClass().getName());
				}	
				
				m_eBodyFragmentType = bodyFragment.getBodyFragmentType();
				break;
			case MobileTopUp:
				bodyFragmentTag = MobileTopUpFragment.class.getName();
				bodyFragment	= (BaseFragment)childFragmentManager.findFragmentByTag(bodyFragmentTag);
				
				if(bodyFragment == null || bodyFragment.getClass().getName() != MobileTopUpFragment.class.getName()) {
					// Did not exist, create it
					AppLogger.debug("CONTAINER", "Creating Container Fragment (Creating new MobileTopUpFragment)");
					bodyFragment = new MobileTopUpFragment();
					fragmentTransaction.replace(R.id.body_pane, bodyFragment, bodyFragment.getClass().getName());
				}
				
				m_eBodyFragmentType = bodyFragment.getBodyFragmentType();
				break;
			// An unknown type leaves the pane empty and resets the body type, so the forwarding
			// methods above only log.
			default:
				bodyFragment = null;
				m_eBodyFragmentType = BodyFragmentType.Unknown;
				break;
		}
				    
	    // Committed even when no replace was queued; an empty transaction changes nothing.
	    fragmentTransaction.commit();
	    
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		// Nothing is written when there is no body fragment, so the arguments keep the type passed
		// to newInstance.
		if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "[" + getClass().getName() + "]" + " >>>>>>>>  onPause()" + " > Container type: " + bodyFragment.getTabFragmentType().toString());
			
			Bundle bundle = getArguments();
			
			if (bundle != null) {
				// Remember which container type & previous selected tab we are
				bundle.putSerializable("TabFragmentType", 	bodyFragment.getTabFragmentType());
				bundle.putSerializable("BodyFragmentType", 	bodyFragment.getBodyFragmentType());
			} else {
				AppLogger.warn("CONTAINER", "[" + getClass().getName() + "]" + " >  onPause()" + " > No bundle available!!");
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		Bundle bundle = getArguments();    
	    if (bundle != null) {
	    	TabFragmentType containerType = TabFragmentType.Unknown;
	    	
    		// Re-reads the type that onPause may have updated and applies it to the root view id.
    		containerType = (TabFragmentType)bundle.getSerializable("TabFragmentType");  
    		
    		if (containerType == null) {
    			containerType = TabFragmentType.Unknown;
    		}
    		
    		if (getView() != null) {
    			getView().setId(containerType.getValue());
    		}
	    }
	    
	    if (bodyFragment != null) {
			AppLogger.debug("CONTAINER", "[" + getClass().getName() + "]" + " >>>>>>>>  onResume()" + " > Container type: " + bodyFragment.getTabFragmentType().toString());
		}
	}
	
	@Override
	public void onCreate (Bundle aBundle) {
		super.onCreate(aBundle);

		// Only runs when restoring saved state. On a fresh create, both type fields keep whatever
		// the base class set.
		if (aBundle != null) {
			// Try to read the Tab type from the Bundle
			m_eTabFragmentType = (TabFragmentType)aBundle.getSerializable("TabFragmentType");
							
			if (m_eTabFragmentType == null) {
				// Failed, Check the passed argument(s)
				Bundle bundle = getArguments();
								
				// getArguments() is null when the fragment was not made through newInstance;
				// both types then become Unknown below.
				if (bundle != null) {
					// The body type comes from the arguments only when the saved state lacked a
					// tab type. Otherwise it stays as the base class left it, unless the null
					// check below sets it to Unknown.
					m_eTabFragmentType  = (TabFragmentType)bundle.getSerializable("TabFragmentType");
					m_eBodyFragmentType = (BodyFragmentType)bundle.getSerializable("BodyFragmentType");
				}
			}
						
			if (m_eTabFragmentType == null) {
				// Setting Tab type to unknown
				m_eTabFragmentType = TabFragmentType.Unknown;
			}
						
			if (m_eBodyFragmentType == null) {
				// Setting Body type to unknown
				m_eBodyFragmentType = BodyFragmentType.Unknown;
			}
		}
		AppLogger.debug("CONTAINER", "[" + getClass().getName() + "]" + " >>>>>>>>  onResume()" + " > Container type: " + m_eTabFragmentType + " Body Type: " + m_eBodyFragmentType);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Without a body fragment nothing is saved, so onCreate falls back to the arguments on
		// restore.
		if (bodyFragment != null) {
			outState.putSerializable("TabFragmentType", 	bodyFragment.getTabFragmentType());
			outState.putSerializable("BodyFragmentType",	bodyFragment.getBodyFragmentType());
		}	
	}	
	
	@Override
	public boolean onKeyboardVisibilityChanged(boolean aShow) {
	    // When the base class handles the change, the footer is left as it is.
	    if (super.onKeyboardVisibilityChanged(aShow))
	        return true;
	    
	    View v = getView();
	    if (v != null) {
		    View footerPane = getView().findViewById(R.id.footer_pane);
		    // A shown keyboard hides the footer and a hidden one shows it again.
		    if (aShow) {
		    	AppLogger.debug("Footer", "Hiding footer");
		    	if (footerPane != null) {
		    		footerPane.setVisibility(View.GONE);
		    	}
			} else {
				AppLogger.debug("Footer", "Showing footer");
				if (footerPane != null) {
					footerPane.setVisibility(View.VISIBLE);
					// relayout only the footer when it is shown
					v = footerPane;
				}
			}
	    }
	    
	    if (v != null) {
		    final View view = v;
	        // Posted one millisecond later so the layout pass runs after the visibility change has
	        // been applied. requestLayout is skipped while a layout pass is already running, but
	        // invalidate always runs.
	        getView().postDelayed(new Runnable() {
	            @Override
	            public void run() {

	                if (!view.isInLayout()) {
	                    view.requestLayout();
	                }

	                view.invalidate();
	            }
	        }, 1);
	    }
	    // Returns false after adjusting the footer, so only the base class result can report the
	    // event as handled.
	    return false;
	}
	
	@Override
	public boolean onBackPressed() {
		Boolean done = Boolean.FALSE;
		
		// Only the child back stack is consulted. With no entries, done stays false and the caller
		// handles Back itself.
		if (getChildFragmentManager().getBackStackEntryCount() > 0) {
			try {
				FragmentManager fragmentManager = getChildFragmentManager();
				// Popped synchronously so that the body pane already holds the previous fragment
				// when it is read on the next line.
				fragmentManager.popBackStackImmediate();
				// Keeps bodyFragment in step with what the pane now shows; it becomes null if the
				// pane is empty.
				bodyFragment = (BaseFragment)fragmentManager.findFragmentById(R.id.body_pane);
				done = Boolean.TRUE;
			}
			catch (Exception ex) {
				AppLogger.error("CONTAINER", "onBackPressed() Failed -> error: " + ex.getMessage());
				done = Boolean.FALSE;
			}
		}
		
		// After returning to the messages body with an empty back stack, the placeholder for the
		// empty detail area is shown. Any other body hides it.
		if (bodyFragment != null && bodyFragment.getBodyFragmentType() == BodyFragmentType.Message) {
			// We are currently showing the Messages Fragment
	        if (emptyDetailPaneText != null && getChildFragmentManager().getBackStackEntryCount() == 0) {
	            Drawable drawable = ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_create_white_96dp);
	            drawable.setColorFilter(ContextCompat.getColor(getBaseActivity(), R.color.Watermark), PorterDuff.Mode.SRC_IN);	
	            
	            emptyDetailPaneText.setVisibility(View.VISIBLE);
	        }
	    }
		else {
			if(emptyDetailPaneText != null) {
            	emptyDetailPaneText.setVisibility(View.GONE);
            }
		}
		
		AppLogger.debug("CONTAINER", "[" + getClass().getName() + "]" + " onBackPressed > done: " + done);
		
		return done;
	}
	
	public static int getLayoutIds() {
		// The single layout used for every container type; onCreateView inflates it.
		return R.layout.fragment_container;
	}
}
