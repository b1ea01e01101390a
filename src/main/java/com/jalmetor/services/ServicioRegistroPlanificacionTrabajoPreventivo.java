/*
 * Registers this class under the definition name
 * servicio.registro-planificacion-trabajo-preventivo, adding no behaviour beyond the inherited
 * proxy.
 */
package com.jalmetor.services;

import org.monet.bpi.java.annotations.Definition;

@Definition(name="servicio.registro-planificacion-trabajo-preventivo")
public class ServicioRegistroPlanificacionTrabajoPreventivo extends com.jalmetor.proxies.ServicioRegistroPlanificacionTrabajoPreventivo {

}
