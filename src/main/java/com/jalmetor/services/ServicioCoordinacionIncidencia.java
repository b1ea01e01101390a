/*
 * Registers this class under the definition name servicio.coordinacion-incidencia, adding nothing
 * to its proxy.
 */
package com.jalmetor.services;

import org.monet.bpi.java.annotations.Definition;

@Definition(name="servicio.coordinacion-incidencia")
public class ServicioCoordinacionIncidencia extends com.jalmetor.proxies.ServicioCoordinacionIncidencia {

}
