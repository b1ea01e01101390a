/*
 * Task definition over ExpedientePreventivo whose second and third type arguments are left to
 * subclasses through the GenericoPtap and GenericoObPtap parameters. Its enums name work places,
 * lines, stops and locks, each constant overriding toString to return a fixed string rather than
 * its name. The constructor registers the dynamic name "cube.operaciones", and the start and
 * finish fact callbacks resolve it, cast the cube to CubeOperaciones and pass it to the abstract
 * hooks.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPITaskImpl;
import org.monet.bpi.java.annotations.TaskWorkLine;
import org.monet.bpi.java.annotations.TaskWorkLock;
import org.monet.bpi.java.annotations.TaskWorkLockForm;
import org.monet.bpi.java.annotations.TaskWorkLockService;
import org.monet.bpi.java.annotations.TaskWorkPlace;
import org.monet.bpi.java.annotations.TaskWorkStop;

/**
 * Subclasses fix GenericoPtap and GenericoObPtap, which fill the task's second and third type
 * arguments, bounded by Ptap and ObPtap.
 */
@SuppressWarnings({ "unused","unchecked"})
public abstract class CoordinarTrabajoActuacionPreventivo<GenericoPtap extends com.jalmetor.proxies.Ptap, GenericoObPtap extends com.jalmetor.proxies.ObPtap> extends BPITaskImpl<com.jalmetor.proxies.ExpedientePreventivo, GenericoPtap, GenericoObPtap, CoordinarTrabajoActuacionPreventivo.WorkPlace, CoordinarTrabajoActuacionPreventivo.WorkLine, CoordinarTrabajoActuacionPreventivo.WorkStop, CoordinarTrabajoActuacionPreventivo.Lock, CoordinarTrabajoActuacionPreventivo.FormLock, CoordinarTrabajoActuacionPreventivo.ServiceLock> {
  @TaskWorkPlace(name = "coordinar-trabajo-actuacion-preventivo")
  public static enum WorkPlace {
    /**
     * toString returns the fixed string, not the constant name; Enum.name() and valueOf still use
     * the declared name, such as Ejecutado.
     */
    Ejecutado { public String toString() { return "mht2kvq"; } },
    PendienteDeValidar { public String toString() { return "m35q7wa"; } },
    Finalizado { public String toString() { return "mfp_ayg"; } },
    Abortado { public String toString() { return "mbstoqg"; } }
  }

  @TaskWorkLine(name = "coordinar-trabajo-actuacion-preventivo")
  public static enum WorkLine {
    RecepcionPtac { public String toString() { return "m01mfdq"; } },
    Validando { public String toString() { return "mtmfawa"; } }
  }

  @TaskWorkStop(name = "coordinar-trabajo-actuacion-preventivo")
  public static enum WorkStop {
    /**
     * There are three stops for two work lines: StopSilencioAdministrativo has no work line of the
     * same name.
     */
    StopRecepcionPtac { public String toString() { return "moyaoha"; } },
    StopSilencioAdministrativo { public String toString() { return "mphl+kq"; } },
    StopValidando { public String toString() { return "mttzzca"; } }
  }

  @TaskWorkLock(name = "coordinar-trabajo-actuacion-preventivo")
  public static enum Lock {
    /**
     * LockContinuarSilencioAdministrativo shares its suffix with the stop of the same name, while
     * LockValidando matches the Validando line.
     */
    LockContinuar { public String toString() { return "mat4uvw"; } },
    LockContinuarSilencioAdministrativo { public String toString() { return "mjhdbsq"; } },
    LockValidando { public String toString() { return "m0hm_jq"; } }
  }

  @TaskWorkLockForm(name = "coordinar-trabajo-actuacion-preventivo")
  public static enum FormLock {
    /**
     * Returns the same string as Lock.LockValidando, so both constants convert to one identifier;
     * changing one string without the other breaks that match.
     */
    LockValidando { public String toString() { return "m0hm_jq"; } }
  }

  @TaskWorkLockService(name = "coordinar-trabajo-actuacion-preventivo")
  public static enum ServiceLock {
  }

  public CoordinarTrabajoActuacionPreventivo() {
    this.setDynamicName("cube.operaciones", "cube.operaciones");
  }

  @Override
  public void onCalculateFactsAtStart() {
    // The resolved cube is cast to CubeOperaciones; any other cube type throws ClassCastException
    // before the hook runs.
    this.onCalculateCubeOperacionesFactsAtStart((CubeOperaciones) this.getCube(this.resolve("cube.operaciones")));
  }

  @Override
  public void onCalculateFactsAtFinish() {
    // Resolves the same dynamic name as at start, so both hooks receive the cube registered in the
    // constructor.
    this.onCalculateCubeOperacionesFactsAtFinish((CubeOperaciones) this.getCube(this.resolve("cube.operaciones")));
  }

  public abstract void onCalculateCubeOperacionesFactsAtStart(CubeOperaciones facts);

  public abstract void onCalculateCubeOperacionesFactsAtFinish(CubeOperaciones facts);

}
