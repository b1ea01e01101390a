/*
 * Specialises the instalacion container for parques by typing it with FichaInstalacionParques and
 * mapping generico.ficha-instalacion to ficha-instalacion-parques in its constructor.
 */
package com.jalmetor.parquesinfantiles.containers;

import com.jalmetor.containers.Instalacion;
import com.jalmetor.parquesinfantiles.forms.FichaInstalacionParques;

import org.monet.bpi.java.annotations.Definition;

@Definition(name = "instalacion")
public class InstalacionGenericResolve extends Instalacion<FichaInstalacionParques> {

  public InstalacionGenericResolve() {
    setDynamicName("generico.ficha-instalacion", "ficha-instalacion-parques");
  }
}
