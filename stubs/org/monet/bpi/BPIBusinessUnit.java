// Stand-in of the host platform's API (stubs/): the business unit the model runs in; its name is
// the setting "bpi.business-unit" (a system property).
package org.monet.bpi;

public class BPIBusinessUnit {
  private static final BPIBusinessUnit instance = new BPIBusinessUnit();

  public static BPIBusinessUnit getInstance() {return instance;}

  public String getName() {return System.getProperty("bpi.business-unit");}
}
