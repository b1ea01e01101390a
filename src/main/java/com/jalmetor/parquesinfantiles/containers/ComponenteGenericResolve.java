/*
 * Specialises the componente container for parques by typing it with FichaComponenteParques and
 * mapping generico.ficha-componente to ficha-componente-parques in its constructor.
 */
package com.jalmetor.parquesinfantiles.containers;

import com.jalmetor.containers.Componente;
import com.jalmetor.parquesinfantiles.forms.FichaComponenteParques;

import org.monet.bpi.java.annotations.Definition;

@Definition(name = "componente")
public class ComponenteGenericResolve extends Componente<FichaComponenteParques> {

  public ComponenteGenericResolve() {
    setDynamicName("generico.ficha-componente", "ficha-componente-parques");
  }
}
