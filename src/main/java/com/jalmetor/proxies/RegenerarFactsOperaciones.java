/*
 * Base class for a fact-regeneration task that works like the incidencias one, but on the cube
 * registered as "cube.operaciones", cast to CubeOperaciones. The constructor registers that name,
 * and the start and finish hooks resolve it and pass the typed cube to abstract methods for a
 * subclass. The nested enums, annotated with "regenerar-facts-operaciones", carry place, line,
 * stop and lock codes through their toString overrides. The form-lock and service-lock enums are
 * empty.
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

@SuppressWarnings("all")
public abstract class RegenerarFactsOperaciones extends BPITaskImpl<ExpedienteCorrectivo, Incidencia, BPIBaseNode<?>, RegenerarFactsOperaciones.WorkPlace, RegenerarFactsOperaciones.WorkLine, RegenerarFactsOperaciones.WorkStop, RegenerarFactsOperaciones.Lock, RegenerarFactsOperaciones.FormLock, RegenerarFactsOperaciones.ServiceLock>{
  
  public RegenerarFactsOperaciones() {
    // The hooks resolve exactly this string, so renaming the cube means changing it here and in
    // both resolve calls.
    this.setDynamicName("cube.operaciones", "cube.operaciones");
  }
  
  public void onCalculateFactsAtStart() {
    // Fails with ClassCastException if the resolved cube is not a CubeOperaciones, before the
    // subclass code runs.
    this.onCalculateCubeOperacionesFactsAtStart((CubeOperaciones)this.getCube(this.<CubeOperaciones>resolve("cube.operaciones")));
  }
  
  public void onCalculateFactsAtFinish() {
    this.onCalculateCubeOperacionesFactsAtFinish((CubeOperaciones)this.getCube(this.<CubeOperaciones>resolve("cube.operaciones")));
  }
  
  public abstract void onCalculateCubeOperacionesFactsAtStart(final CubeOperaciones cube);
  
  public abstract void onCalculateCubeOperacionesFactsAtFinish(final CubeOperaciones cube);
  
  /**
   * Workplaces enumeration
   */
  @TaskWorkPlace(name = "regenerar-facts-operaciones")
  public enum WorkPlace {
    /**
     * toString is overridden per constant to return a fixed code; name() still returns the Java
     * identifier.
     */
    Iniciar(){
      public String toString() {
        return "md5dljq";
      }
    },
    
    Terminado(){
      public String toString() {
        return "mxqz4dg";
      }
    };
  }
  
  /**
   * Worklines enumeration
   */
  @TaskWorkLine(name = "regenerar-facts-operaciones")
  public enum WorkLine {
    Regenerando(){
      public String toString() {
        return "m6yaarg";
      }
    };
  }
  
  /**
   * Stops enumeration
   */
  @TaskWorkStop(name = "regenerar-facts-operaciones")
  public enum WorkStop {
    StopRegenerando(){
      public String toString() {
        return "mcwzqbg";
      }
    };
  }
  
  /**
   * FormLocks enumeration
   */
  @TaskWorkLockForm(name = "regenerar-facts-operaciones")
  public enum FormLock {
    
  }
  
  /**
   * Locks enumeration
   */
  @TaskWorkLock(name = "regenerar-facts-operaciones")
  public enum Lock {
    /**
     * The only lock constant of this task; its toString code is distinct from the lock of the
     * incidencias task.
     */
    LockRegenerandoIncidencias(){
      public String toString() {
        return "mfvpaga";
      }
    };
  }
  
  /**
   * ServiceLocks enumeration
   */
  @TaskWorkLockService(name = "regenerar-facts-operaciones")
  public enum ServiceLock {
    
  }
}
