/*
 * Base class for a fact-regeneration task: it resolves the cube registered as "cube.incidencias",
 * casts it to CubeIncidencias and hands it to abstract start and finish hooks that a subclass
 * fills in. The constructor registers that name, and both hooks resolve exactly the same string.
 * The nested enums carry the task's place, line, stop and lock identifiers, tied to the
 * "regenerar-facts-incidencias" definition by their annotations. The form-lock and service-lock
 * enums have no constants.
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
public abstract class RegenerarFactsIncidencias extends BPITaskImpl<ExpedienteCorrectivo, Incidencia, BPIBaseNode<?>, RegenerarFactsIncidencias.WorkPlace, RegenerarFactsIncidencias.WorkLine, RegenerarFactsIncidencias.WorkStop, RegenerarFactsIncidencias.Lock, RegenerarFactsIncidencias.FormLock, RegenerarFactsIncidencias.ServiceLock>{
  
  public RegenerarFactsIncidencias() {
    // Registers "cube.incidencias" as the dynamic name that the two hooks below later pass to
    // resolve, so the strings here and there must match.
    this.setDynamicName("cube.incidencias", "cube.incidencias");
  }
  
  public void onCalculateFactsAtStart() {
    // The cast is unchecked until run time, so a cube of any other type fails here with
    // ClassCastException before the subclass hook is reached.
    this.onCalculateCubeIncidenciasFactsAtStart((CubeIncidencias)this.getCube(this.<CubeIncidencias>resolve("cube.incidencias")));
  }
  
  public void onCalculateFactsAtFinish() {
    this.onCalculateCubeIncidenciasFactsAtFinish((CubeIncidencias)this.getCube(this.<CubeIncidencias>resolve("cube.incidencias")));
  }
  
  public abstract void onCalculateCubeIncidenciasFactsAtStart(final CubeIncidencias cube);
  
  public abstract void onCalculateCubeIncidenciasFactsAtFinish(final CubeIncidencias cube);
  
  /**
   * Workplaces enumeration
   */
  @TaskWorkPlace(name = "regenerar-facts-incidencias")
  public enum WorkPlace {
    /**
     * Each constant overrides toString to return a fixed code, so callers that use toString get
     * that code, while name() still gives the Java constant name.
     */
    Iniciar(){
      public String toString() {
        return "mx3j9mw";
      }
    },
    
    Terminado(){
      public String toString() {
        return "mzqxyhw";
      }
    };
  }
  
  /**
   * Worklines enumeration
   */
  @TaskWorkLine(name = "regenerar-facts-incidencias")
  public enum WorkLine {
    Regenerando(){
      public String toString() {
        return "mwstx9g";
      }
    };
  }
  
  /**
   * Stops enumeration
   */
  @TaskWorkStop(name = "regenerar-facts-incidencias")
  public enum WorkStop {
    /**
     * The only stop of this task; like the other constants, its toString yields a code instead of
     * "StopRegenerando".
     */
    StopRegenerando(){
      public String toString() {
        return "mak7rhw";
      }
    };
  }
  
  /**
   * FormLocks enumeration
   */
  @TaskWorkLockForm(name = "regenerar-facts-incidencias")
  public enum FormLock {
    
  }
  
  /**
   * Locks enumeration
   */
  @TaskWorkLock(name = "regenerar-facts-incidencias")
  public enum Lock {
    /**
     * Sole lock of the task; the definition identifies it by the code returned here, not by the
     * constant name.
     */
    LockRegenerandoIncidencias(){
      public String toString() {
        return "mm3uxkq";
      }
    };
  }
  
  /**
   * ServiceLocks enumeration
   */
  @TaskWorkLockService(name = "regenerar-facts-incidencias")
  public enum ServiceLock {
    
  }
}
