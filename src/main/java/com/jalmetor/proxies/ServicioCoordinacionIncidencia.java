/*
 * Service base typed on Pin and Ri whose start and finish fact hooks are empty.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPIServiceImpl;

@SuppressWarnings("all")
public abstract class ServicioCoordinacionIncidencia extends BPIServiceImpl<Pin, Ri>{
  
  public void onCalculateFactsAtStart() {
  }
  
  public void onCalculateFactsAtFinish() {
  }
}
