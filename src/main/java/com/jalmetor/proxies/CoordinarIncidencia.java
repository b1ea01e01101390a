/*
 * Task definition whose type arguments tie it to Incidencia, Pin and Ri, with enums naming its
 * work places, lines, stops and locks. Each enum constant overrides toString to return a fixed
 * string instead of its name, so code that turns constants into strings receives those strings.
 * The constructor registers the dynamic name "cube.incidencias"; the start and finish fact
 * callbacks resolve that name, cast the cube to CubeIncidencias and hand it to the matching
 * abstract hook.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPITaskImpl;
import org.monet.bpi.java.annotations.TaskWorkLine;
import org.monet.bpi.java.annotations.TaskWorkLock;
import org.monet.bpi.java.annotations.TaskWorkLockForm;
import org.monet.bpi.java.annotations.TaskWorkLockService;
import org.monet.bpi.java.annotations.TaskWorkPlace;
import org.monet.bpi.java.annotations.TaskWorkStop;

@SuppressWarnings({ "unused","unchecked"})
public abstract class CoordinarIncidencia extends BPITaskImpl<com.jalmetor.proxies.Incidencia, com.jalmetor.proxies.Pin, com.jalmetor.proxies.Ri, CoordinarIncidencia.WorkPlace, CoordinarIncidencia.WorkLine, CoordinarIncidencia.WorkStop, CoordinarIncidencia.Lock, CoordinarIncidencia.FormLock, CoordinarIncidencia.ServiceLock> {
  @TaskWorkPlace(name = "coordinar-incidencia")
  public static enum WorkPlace {
    /**
     * toString returns the fixed string, not the constant name; Enum.name() and valueOf still use
     * the declared name, such as Recibido.
     */
    Recibido { public String toString() { return "m_6CC6A"; } },
    Ignorado { public String toString() { return "mt2NfcQ"; } },
    Configurado { public String toString() { return "mgOETvg"; } },
    Gestionado { public String toString() { return "mSSWhOQ"; } },
    Resultado { public String toString() { return "m/tde7w"; } },
    Abortado { public String toString() { return "mk_qbbg"; } }
  }

  @TaskWorkLine(name = "coordinar-incidencia")
  public static enum WorkLine {
    Notificando { public String toString() { return "m_yNfFw"; } },
    Configurando { public String toString() { return "mN_bVOg"; } },
    Esperando { public String toString() { return "mkaj8sg"; } }
  }

  @TaskWorkStop(name = "coordinar-incidencia")
  public static enum WorkStop {
    StopNotificandoGestionar { public String toString() { return "m5ZMwgA"; } },
    StopNotificandoCerrar { public String toString() { return "m4b8wjq"; } },
    StopNotificandoIgnorar { public String toString() { return "mfK1XEA"; } },
    StopConfigurando { public String toString() { return "mi9KZnQ"; } },
    StopEsperando { public String toString() { return "mkdizdq"; } }
  }

  @TaskWorkLock(name = "coordinar-incidencia")
  public static enum Lock {
    /**
     * One lock is declared for each of the three work line names above.
     */
    LockNotificando { public String toString() { return "mKDgefw"; } },
    LockConfigurando { public String toString() { return "mruWgWQ"; } },
    LockEsperando { public String toString() { return "mq+1z+a"; } }
  }

  @TaskWorkLockForm(name = "coordinar-incidencia")
  public static enum FormLock {
    /**
     * Returns the same string as Lock.LockConfigurando, so both constants convert to one
     * identifier; changing one string without the other breaks that match.
     */
    LockConfigurando { public String toString() { return "mruWgWQ"; } }
  }

  @TaskWorkLockService(name = "coordinar-incidencia")
  public static enum ServiceLock {
  }

  public CoordinarIncidencia() {
    this.setDynamicName("cube.incidencias", "cube.incidencias");
  }

  @Override
  public void onCalculateFactsAtStart() {
    // The resolved cube is cast to CubeIncidencias; any other cube type throws ClassCastException
    // before the hook runs. The finish callback does the same cast.
    this.onCalculateCubeIncidenciasFactsAtStart((CubeIncidencias) this.getCube(this.resolve("cube.incidencias")));
  }

  @Override
  public void onCalculateFactsAtFinish() {
    this.onCalculateCubeIncidenciasFactsAtFinish((CubeIncidencias) this.getCube(this.resolve("cube.incidencias")));
  }

  public abstract void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias facts);

  public abstract void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias facts);

}
