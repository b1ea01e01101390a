/*
 * This service-provider proxy registers three cube names, each mapped to itself. At the start and
 * at the finish of a calculation it resolves each name to its cube and passes that cube to a
 * matching abstract hook. The order is always encargos, incidencias, operaciones, and subclasses
 * supply all six hooks.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPIServiceProviderImpl;

public abstract class ProveedorEjecucionTrabajoActuacionCorrectivo extends BPIServiceProviderImpl<Otac, Ptac> {

  public ProveedorEjecucionTrabajoActuacionCorrectivo() {
    this.setDynamicName("cube.encargos","cube.encargos");
    this.setDynamicName("cube.incidencias","cube.incidencias");
    this.setDynamicName("cube.operaciones","cube.operaciones");
  }

  public void onCalculateFactsAtStart()  {
    // Each call resolves and fetches its cube again. If one hook throws, the cubes that come after
    // it in this method get no start hook.
    this.onCalculateCubeEncargosFactsAtStart(getCube(this.resolve("cube.encargos")));
    this.onCalculateCubeIncidenciasFactsAtStart(getCube(this.resolve("cube.incidencias")));
    this.onCalculateCubeOperacionesFactsAtStart(getCube(this.resolve("cube.operaciones")));
  }

  public void onCalculateFactsAtFinish() {
    this.onCalculateCubeEncargosFactsAtFinish(getCube(this.resolve("cube.encargos")));
    this.onCalculateCubeIncidenciasFactsAtFinish(getCube(this.resolve("cube.incidencias")));
    this.onCalculateCubeOperacionesFactsAtFinish(getCube(this.resolve("cube.operaciones")));
  }

  abstract public void onCalculateCubeEncargosFactsAtStart(CubeEncargos scope);

  abstract public void onCalculateCubeEncargosFactsAtFinish(CubeEncargos scope);

  abstract public void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias scope);

  abstract public void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias scope);

  abstract public void onCalculateCubeOperacionesFactsAtStart(CubeOperaciones scope);

  abstract public void onCalculateCubeOperacionesFactsAtFinish(CubeOperaciones scope);

}
