package com.jalmetor.parquesinfantiles.tasks;

import com.jalmetor.parquesinfantiles.documents.ObPtapParques;
import com.jalmetor.parquesinfantiles.documents.PtapParques;
import com.jalmetor.tasks.CoordinarTrabajoActuacionPreventivo;

import org.monet.bpi.java.annotations.Definition;

@Definition(name = "coordinar-trabajo-actuacion-preventivo")
public class CoordinarTrabajoActuacionPreventivoGenericResolve extends CoordinarTrabajoActuacionPreventivo<PtapParques, ObPtapParques> {

 public CoordinarTrabajoActuacionPreventivoGenericResolve() {
  super();
  // Binds the generic document names used by the base task to the playground-specific definitions;
  // the parent resolves names through these mappings.
  this.setDynamicName("generico.ptap", "ptap-parques");
  this.setDynamicName("generico.ob-ptap", "ob-ptap-parques");
 }

 /**
  * Se ejecuta al terminar el trabajo y envía la respuesta.
  */
 @Override
 public void onTerminateWorkMap() {
  // Sends the response built on the ObPtapParques document type.
  this.sendResponse(ObPtapParques.class);
 }

 /**
  * Se ejecuta al abortar el trabajo, envía la respuesta y cancela el expediente.
  */
 @Override
 public void onAbortWorkMap() {
  // Aborting sends the same response type as normal termination, then cancels the file.
  this.sendResponse(ObPtapParques.class);
  super.onAbortWorkMap();
 }
}
