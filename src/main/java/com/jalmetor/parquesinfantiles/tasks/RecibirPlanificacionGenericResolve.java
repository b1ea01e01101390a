/*
 * Binds the recibir-planificacion task definition to PppParques by mapping the generic name
 * generico.ppp onto ppp-parques for this project.
 */
package com.jalmetor.parquesinfantiles.tasks;

import com.jalmetor.parquesinfantiles.documents.PppParques;
import com.jalmetor.tasks.RecibirPlanificacion;

import org.monet.bpi.java.annotations.Definition;

@Definition(name = "recibir-planificacion")
public class RecibirPlanificacionGenericResolve extends RecibirPlanificacion<PppParques> {

 public RecibirPlanificacionGenericResolve() {
  super();
  this.setDynamicName("generico.ppp", "ppp-parques");
 }
}
