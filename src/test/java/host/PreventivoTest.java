/*
 * Tests preventive plans and work reports as they pass through the expedientes. A plan joins the
 * expediente whose code it carries, or opens a new one. A work report fills that expediente's form
 * with the crew, the operations and the observations. Validation, administrative silence or abort
 * then set the form's state and the answer held in the first preventive task's output. Validated
 * or silence-accepted work gives one cube.operaciones fact per operation, and work marked as not
 * validated gives none. Helpers ficha, respuesta and ordenes read those results back once
 * Ejecucion has run.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.monet.bpi.BPINodeService;

import com.jalmetor.collections.ArchivoExpedientes;
import com.jalmetor.containers.ExpedientePreventivo;
import com.jalmetor.documents.ObPtap;
import com.jalmetor.forms.ValidacionPreventivo;
import com.jalmetor.parquesinfantiles.collections.DocumentosPoGenericResolve;
import com.jalmetor.parquesinfantiles.documents.ObPtapParques;
import com.jalmetor.parquesinfantiles.documents.PppParques;
import com.jalmetor.parquesinfantiles.documents.PtapParques;
import com.jalmetor.parquesinfantiles.forms.FichaExpedientePreventivoGenericResolve;
import com.jalmetor.parquesinfantiles.tasks.CoordinarTrabajoActuacionPreventivoGenericResolve;
import com.jalmetor.proxies.CoordinarTrabajoActuacionPreventivo.Lock;
import com.jalmetor.proxies.CoordinarTrabajoActuacionPreventivo.WorkLine;
import com.jalmetor.proxies.CoordinarTrabajoActuacionPreventivo.WorkStop;
import com.jalmetor.proxies.FichaExpedientePreventivo.SeccionObservaciones;
import com.jalmetor.proxies.FichaExpedientePreventivo.SeccionOperaciones;

/** Preventive plans received, and preventive work reported and validated. */
class PreventivoTest {
  static final String M = Ejecucion.M;
  static final String R = Ejecucion.R;

  static FichaExpedientePreventivoGenericResolve ficha(String codigo) {
    for (FichaExpedientePreventivoGenericResolve ficha : Ejecucion.nodos(FichaExpedientePreventivoGenericResolve.class)) {
      if (codigo.equals(ficha.getCodigo())) return ficha;
    }
    return null;
  }

  /** The output of the first preventive task. */
  static ObPtap.Schema respuesta() {
    // This reads the first task of the preventive coordination class. If no task exists, get(0)
    // throws instead of returning null.
    return (ObPtap.Schema) ((ObPtapParques) Ejecucion.tareas(CoordinarTrabajoActuacionPreventivoGenericResolve.class).get(0).getOutput()).getSchema();
  }

  /**
   * Each observation section is rendered as "order:text", so an empty text shows as "null" because
   * of string concatenation.
   */
  static List<String> ordenes(FichaExpedientePreventivoGenericResolve ficha) {
    List<String> ordenes = new ArrayList<String>();
    for (SeccionObservaciones seccion : ficha.getSeccionObservacionesField().getAllFields()) ordenes.add(seccion.getOrden() + ":" + seccion.getObservacionesPtap());
    return ordenes;
  }

  @Test
  void laPlanificacionVaAlExpedienteDeSuCodigoOAUnoNuevo() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("ppp", M + "ppp-alameda.xml", "ppp", M + "ppp-alameda.xml", "ppp", R + "ppp-otro.xml");

    assertEquals(2, ArchivoExpedientes.getInstance().getAll().size());
    FichaExpedientePreventivoGenericResolve ficha = ficha("PP-2026-01");
    List<PppParques> planes = Ejecucion.nodos(PppParques.class);
    // Both plans are listed in the form's ppp field, in the order they were created.
    assertEquals(List.of(planes.get(0).getId(), planes.get(1).getId()), List.of(ficha.getPppField().getAll().get(0).getId(), ficha.getPppField().getAll().get(1).getId()));
    ExpedientePreventivo expediente = (ExpedientePreventivo) ficha.getOwner();
    assertTrue(expediente.getDocumentosPo() instanceof DocumentosPoGenericResolve);
    // Plans are owned by the expediente's DocumentosPo collection, not by the form.
    assertEquals(expediente.getDocumentosPo(), planes.get(1).getOwner());
    assertTrue(planes.get(0).getLabel().startsWith("Parte planificacion preventivo "));
    assertTrue(ficha("PP-2026-09") != null);
    assertTrue(ejecucion.salida.contains("notification [planificacion-preventiva.png] Ha llegado un parte de planificación preventivo: Trabajo preventivo PP-2026-01"));
  }

  @Test
  void elParteDeTrabajoActualizaLaFichaYLaValidacionLaCierraConSusHechos() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("ppp", M + "ppp-alameda.xml", "ptap", M + "ptap-alameda.xml", "validar", M + "validacion-conforme.properties");

    FichaExpedientePreventivoGenericResolve ficha = ficha("PP-2026-01");
    assertEquals(1, ArchivoExpedientes.getInstance().getAll().size());
    assertEquals("Cuadrilla Sur", ficha.getCuadrilla());
    assertFalse(ficha.getFechaApertura() == null);
    List<SeccionOperaciones> operaciones = ficha.getSeccionOperacionesField().getAllFields();
    // Operations keep the report's order, so the second one is for P01-C02.
    assertEquals("P01-C02", operaciones.get(1).getObjetoActuacion().getCode());
    assertEquals("Revisión de anclajes", operaciones.get(0).getOperacionesField().getChecked().getAll().get(0).getLabel());
    PtapParques parte = Ejecucion.ultimo(PtapParques.class);
    assertEquals(((ExpedientePreventivo) ficha.getOwner()).getDocumentosPo(), parte.getOwner());
    // Validation adds one observation, numbered 1 because the form had none before.
    assertEquals(List.of("1:Conforme"), ordenes(ficha));

    assertEquals("PP-2026-01", respuesta().getCodigo());
    assertEquals("Conforme", respuesta().getObservaciones());
    assertFalse(respuesta().getNoValidado());
    assertEquals("e002", ficha.getEstado().getCode());
    // The two spaces between the crew and the date are part of the expected text, so the match
    // must be exact.
    assertTrue(ejecucion.salida.contains("notification [notificacion-preventiva.png] Ha llegado una nueva tarea preventiva: Trabajo preventivo PP-2026-01 Cuadrilla Sur  05/12/2026 08:00:00"));

    List<String> hechos = ejecucion.hechos("cube.operaciones");
    // There is one fact for each of the two operations, and each fact also carries the work code
    // and the crew.
    assertEquals(2, hechos.size());
    assertTrue(hechos.get(0).contains("<nombre>Revisión de anclajes</nombre>") && hechos.get(1).contains("<nombre>Engrase</nombre>"));
    assertTrue(hechos.get(0).contains("<trabajo><nombre>PP-2026-01</nombre>") && hechos.get(0).contains("<nombre>Cuadrilla Sur</nombre>"));
  }

  @Test
  void unSegundoParteSustituyeLasOperacionesYSinValidarNoHayHechos() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("ptap", M + "ptap-alameda.xml", "validar", "no-validado=true", "observaciones-ptap=Faltan fotos",
        "ptap", R + "ptap-segundo.xml");

    FichaExpedientePreventivoGenericResolve ficha = ficha("PP-2026-01");
    // The second report replaces the operations of the first rather than adding to them, so only
    // its single P02 operation is left.
    assertEquals(1, ficha.getSeccionOperacionesField().getAllFields().size());
    assertEquals("P02", ficha.getSeccionOperacionesField().getAllFields().get(0).getObjetoActuacion().getCode());
    assertTrue(respuesta().getNoValidado());
    // A report marked as not validated gives no facts at all.
    assertTrue(ejecucion.hechos("cube.operaciones").isEmpty());
  }

  @Test
  void unParteSinFechaDaLosHechosDeLosObjetosDelCatalogo() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("ptap", R + "ptap-sin-fecha.xml", "silencio");

    List<String> hechos = ejecucion.hechos("cube.operaciones");
    // A report with no date still gives facts, here one, once silence accepts it.
    assertEquals(1, hechos.size());
    assertTrue(hechos.get(0).contains("<nombre>Revisión de anclajes</nombre>") && hechos.get(0).contains("<trabajo><nombre>PP-2026-03</nombre>"));
  }

  @Test
  void laSiguienteObservacionSigueALaDeMayorOrdenYElSilencioValida() throws Exception {
    Ejecucion.conParques("ptap", M + "ptap-alameda.xml");
    FichaExpedientePreventivoGenericResolve ficha = ficha("PP-2026-01");
    // Orders 2 and 5 are added first, so the next observations are numbered after the highest one:
    // 6 for the validation, then 7 for the silence.
    for (String orden : new String[] {"2", "5"}) ficha.getSeccionObservacionesField().add().setOrden(orden);
    CoordinarTrabajoActuacionPreventivoGenericResolve tarea = Ejecucion.tareas(CoordinarTrabajoActuacionPreventivoGenericResolve.class).get(0);

    Host.Lock validacion = new Host.Lock();
    // The validation form is created with no owner, and it is only set on the lock so the task can
    // read it.
    validacion.form = BPINodeService.getInstance().create(ValidacionPreventivo.class, null);
    ((ValidacionPreventivo) validacion.form).setObservacionesPtap("Revisado");
    tarea.onSolveLock(Lock.LockValidando, validacion, WorkLine.Validando);
    Host.Lock silencio = new Host.Lock();
    tarea.onSolveLock(Lock.LockContinuarSilencioAdministrativo, silencio, WorkLine.Validando);

    assertEquals(List.of("2:null", "5:null", "6:Revisado", "7:Validado por silencio administrativo"), ordenes(ficha));
    assertEquals(WorkStop.StopSilencioAdministrativo, silencio.result);
    // The task records the silence in its context variable "silencio" as the text "true".
    assertEquals("true", tarea.getContextVariable("silencio"));
  }

  @Test
  void elSilencioAdministrativoDaPorValidadoElParte() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("ptap", M + "ptap-alameda.xml", "silencio");

    assertEquals("Validado por silencio administrativo", respuesta().getObservaciones());
    // The getter really is spelled getSilecioAdministrativo.
    assertTrue(respuesta().getSilecioAdministrativo());
    assertTrue(respuesta().getLabel().endsWith("Ha sido validado (silencio administrativo)"));
    // Silence counts as validation, so both operations of the report give facts.
    assertEquals(2, ejecucion.hechos("cube.operaciones").size());
  }

  @Test
  void abortarCancelaElExpedienteYAunAsiResponde() throws Exception {
    Ejecucion.conParques("ptap", M + "ptap-alameda.xml", "abortar");

    assertEquals("e004", ficha("PP-2026-01").getEstado().getCode());
    // Even an aborted expediente leaves its code in the task's answer.
    assertEquals("PP-2026-01", respuesta().getCodigo());
  }
}
