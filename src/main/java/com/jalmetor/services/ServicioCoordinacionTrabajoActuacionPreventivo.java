/*
 * Registers this class under the definition name
 * servicio.coordinacion-trabajo-actuacion-preventivo, adding no behaviour beyond the inherited
 * proxy.
 */
package com.jalmetor.services;

import org.monet.bpi.java.annotations.Definition;

@Definition(name="servicio.coordinacion-trabajo-actuacion-preventivo")
public class ServicioCoordinacionTrabajoActuacionPreventivo extends com.jalmetor.proxies.ServicioCoordinacionTrabajoActuacionPreventivo {

}
