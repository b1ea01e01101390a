/*
 * Service base typed on Ptap for both parameters, with empty start and finish fact hooks.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPIServiceImpl;

@SuppressWarnings("all")
public abstract class ServicioCoordinacionTrabajoActuacionPreventivo extends BPIServiceImpl<Ptap, Ptap>{
  
  public void onCalculateFactsAtStart() {
  }
  
  public void onCalculateFactsAtFinish() {
  }
}
