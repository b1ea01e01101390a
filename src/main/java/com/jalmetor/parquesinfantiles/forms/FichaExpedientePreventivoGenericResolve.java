/*
 * Specialises the ficha-expediente-preventivo form for parques: it is typed with PppParques, and
 * its constructor maps generico.ppp to ppp-parques.
 */
package com.jalmetor.parquesinfantiles.forms;

import com.jalmetor.forms.FichaExpedientePreventivo;
import com.jalmetor.parquesinfantiles.documents.PppParques;

import org.monet.bpi.java.annotations.Definition;

@Definition(name = "ficha-expediente-preventivo")
public class FichaExpedientePreventivoGenericResolve extends FichaExpedientePreventivo<PppParques> {

  public FichaExpedientePreventivoGenericResolve() {
    setDynamicName("generico.ppp", "ppp-parques");
  }
}
