/*
 * Service base typed on Ppp and any base node, whose fact hooks at start and finish do nothing.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.java.BPIServiceImpl;

@SuppressWarnings("all")
public abstract class ServicioRegistroPlanificacionTrabajoPreventivo extends BPIServiceImpl<Ppp, BPIBaseNode<?>>{
  
  public void onCalculateFactsAtStart() {
  }
  
  public void onCalculateFactsAtFinish() {
  }
}
