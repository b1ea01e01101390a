/*
 * Base for a task whose only work line and stop concern regenerating facts, with two places: a
 * start place and a finished place. The nested enums give the platform the lock, line, stop and
 * place constants, and each constant's toString returns a fixed code instead of its Java name. The
 * constructor registers "cube.encargos" as a dynamic name. Both fact events later resolve that
 * key, fetch the cube, cast it to CubeEncargos and hand it to an abstract hook, so a concrete
 * subclass supplies the actual fact calculation.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.java.BPITaskImpl;
import org.monet.bpi.java.annotations.TaskWorkLine;
import org.monet.bpi.java.annotations.TaskWorkLock;
import org.monet.bpi.java.annotations.TaskWorkLockForm;
import org.monet.bpi.java.annotations.TaskWorkLockService;
import org.monet.bpi.java.annotations.TaskWorkPlace;
import org.monet.bpi.java.annotations.TaskWorkStop;

/**
 * The generic parameters tie this task to ExpedienteCorrectivo and Incidencia and to its own
 * nested enums, so the lock, line, stop and place types used by BPITaskImpl are the ones declared
 * below.
 */
public abstract class RegenerarFactsEncargos extends BPITaskImpl<ExpedienteCorrectivo, Incidencia, BPIBaseNode<?>, RegenerarFactsEncargos.WorkPlace, RegenerarFactsEncargos.WorkLine, RegenerarFactsEncargos.WorkStop, RegenerarFactsEncargos.Lock, RegenerarFactsEncargos.FormLock, RegenerarFactsEncargos.ServiceLock> {

  
  @TaskWorkLock(name = "regenerar-facts-encargos")
  public static enum Lock {
    /**
     * toString returns the code, not "LockRegenerandoIncidencias", so string conversion of this
     * constant yields the code string.
     */
    LockRegenerandoIncidencias {
      @Override()
      public String toString() { return "mbme9da"; }
    }
  }

  /**
   * FormLock and ServiceLock have no constants, so this task declares no form or service locks.
   */
  @TaskWorkLockForm(name = "regenerar-facts-encargos")
  public static enum FormLock {
    
  }

  @TaskWorkLockService(name = "regenerar-facts-encargos")
  public static enum ServiceLock {
    
  }

  @TaskWorkLine(name = "regenerar-facts-encargos")
  public static enum WorkLine {
    Regenerando {
      @Override()
      public String toString() { return "mq3qm7g"; }
    }
  }

  @TaskWorkStop(name = "regenerar-facts-encargos")
  public static enum WorkStop {
    StopRegenerando {
      @Override()
      public String toString() { return "m5o1b5a"; }
    }
  }

  @TaskWorkPlace(name = "regenerar-facts-encargos")
  public static enum WorkPlace {
    Iniciar {
      @Override()
      public String toString() { return "mdi1few"; }
    },
    Terminado {
      @Override()
      public String toString() { return "mmjhqma"; }
    }
  }

  /**
   * Registers the dynamic name under the same key that both fact events pass to resolve.
   */
  public RegenerarFactsEncargos() {
    this.setDynamicName("cube.encargos", "cube.encargos");
  }
  
  /**
   * The cast to CubeEncargos throws ClassCastException if the resolved cube is of another class.
   * The subclass hook is reached only after the lookup and cast succeed.
   */
  public void onCalculateFactsAtStart() {
    onCalculateCubeEncargosFactsAtStart((com.jalmetor.proxies.CubeEncargos)getCube(resolve("cube.encargos")));
  }
  
  public void onCalculateFactsAtFinish() {
    onCalculateCubeEncargosFactsAtFinish((com.jalmetor.proxies.CubeEncargos)getCube(resolve("cube.encargos")));
  }
  
  /**
   * Event to calculate facts in cube CubeEncargos at start.
   *
   * @param fact the encargos cube
  */
  public abstract void onCalculateCubeEncargosFactsAtStart(com.jalmetor.proxies.CubeEncargos fact);

  /**
   * Event to calculate facts in cube CubeEncargos at finish.
   *
   * @param fact the encargos cube
  */
  public abstract void onCalculateCubeEncargosFactsAtFinish(com.jalmetor.proxies.CubeEncargos fact);

}
