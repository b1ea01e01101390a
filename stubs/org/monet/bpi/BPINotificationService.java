// Stand-in of the host platform's API (stubs/): notifications, kept in order for the host to show.
package org.monet.bpi;

import java.util.ArrayList;
import java.util.List;

public class BPINotificationService {
  static BPINotificationService instance;
  private final List<String> notifications = new ArrayList<String>();

  public static synchronized BPINotificationService getInstance() {
    if (instance == null) instance = new BPINotificationService();
    return instance;
  }

  public void createForAll(String message, String icon, BPIMonetLink link) {
    this.notifications.add("[" + icon + "] " + message + " (" + link + ")");
  }

  /** Host side: the notifications given so far. */
  public List<String> getNotifications() {return this.notifications;}
}
