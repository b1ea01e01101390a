/*
 * Runs the host end to end on sample files and checks the corrective work on an incident. It
 * covers the verification, action and inspection assignments it creates, with their codes,
 * deadlines and results, the state of the incident and of its file, the response sent back, and
 * the fact lines the host prints for each cube. Each test builds its run through
 * Ejecucion.conParques, which loads the thesauri and parks before the given words, then reads the
 * node and task services and the captured output. The helpers below assume a run has already
 * created the corrective coordination task.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.documents.Otv;
import com.jalmetor.documents.Ptac;
import com.jalmetor.forms.ConfiguracionEncargo;
import com.jalmetor.forms.FichaEncargoCi;
import com.jalmetor.forms.FichaEncargoCo;
import com.jalmetor.forms.FichaEncargoV;
import com.jalmetor.forms.FichaExpedienteCorrectivo;
import com.jalmetor.forms.Incidencia;
import com.jalmetor.proxies.CoordinarTrabajoCorrectivo.Lock;
import com.jalmetor.proxies.CoordinarTrabajoCorrectivo.WorkLine;
import com.jalmetor.proxies.CoordinarTrabajoCorrectivo.WorkStop;
import com.jalmetor.tasks.CoordinarTrabajoCorrectivo;

/** The corrective work on an incident, and the facts of the providers' reports. */
class CorrectivoTest {
  /**
   * Prefix of the sample directory, shared with Ejecucion so sample paths match.
   */
  static final String M = Ejecucion.M;

  /**
   * The file of the first corrective coordination task; get(0) throws if no such task exists yet.
   */
  static FichaExpedienteCorrectivo expediente() {
    return ((ExpedienteCorrectivo) Ejecucion.tareas(CoordinarTrabajoCorrectivo.class).get(0).getTarget()).getFichaExpedienteCorrectivo();
  }

  /**
   * Whole days between two dates: milliseconds over 86,400,000, rounded, so an hour off either way
   * does not change the count; 47 hours gives 1.96, which rounds to 2. The result is negative when
   * hasta is earlier.
   */
  static long dias(DateTime desde, DateTime hasta) {
    return Math.round((hasta.getValue().getTime() - desde.getValue().getTime()) / 86400000.0);
  }

  @Test
  void verificarYCorregirCierraConLaRiDelPtac() throws Exception {
    // The words after the loaded parks are fed to the host in order, taking this incident through
    // high priority, verification with a positive PTV, action with a corrected PTAC and no
    // inspection.
    Ejecucion ejecucion = Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "correctivo", "prioridad=p001:Alta",
        "StopClasificandoTrabajoVerificar", "ptv=" + M + "ptv-positivo.xml", "ptac=" + M + "ptac-corregido.xml", "StopRevisandoNoInspeccionar");

    FichaEncargoV verificacion = Ejecucion.ultimo(FichaEncargoV.class);
    assertEquals("1V-0", verificacion.getCodigo());
    // High priority yields a two-day deadline, the same value elPlazoDependeDeLaPrioridad checks.
    assertEquals(2, dias(verificacion.getFechaInicio(), verificacion.getFechaFinLimite()));
    assertTrue(verificacion.getResultado());
    assertEquals(45.0, verificacion.getCalculoCoste());
    assertEquals("Revisión", verificacion.getSeccionIncidenciaField().getAllFields().get(0).getIncidenciaOperacion().getValue());

    // Fetches the work order again by id through the node service, so the checks read the stored
    // order rather than the form's reference.
    Otv.Schema orden = (Otv.Schema) ((Otv) BPINodeService.getInstance().get(verificacion.getOt().getId())).getSchema();
    assertEquals("1V-0", orden.getCodigo());
    assertEquals("1", orden.getIdIncidencia());
    assertEquals(InventarioTest.objetos("P01-C01").get(0).getId(), orden.getObjetoActuacion().getCode());
    assertEquals("columpio-roto.jpg", orden.getImagenIncidencia().toString());
    // The Pin's three annex images are packed two per annex entry: anexo-1 and anexo-2 fill the
    // first, and anexo-3 fills the first slot of the second, leaving its second slot null.
    assertEquals(2, orden.getAnexo().size());
    assertEquals("anexo-2.jpg", orden.getAnexo().get(0).getImagen2().toString());
    assertEquals("anexo-3.jpg", orden.getAnexo().get(1).getImagen1().toString());
    assertNull(orden.getAnexo().get(1).getImagen2());

    FichaEncargoCo actuacion = Ejecucion.ultimo(FichaEncargoCo.class);
    assertEquals("1A-0", actuacion.getCodigo());
    assertEquals("Cadena sustituida", actuacion.getObservacionesResultado());
    // Two incident operations are recorded for the action; the next test finds them among the
    // operation facts.
    assertEquals(2, actuacion.getSeccionIncidenciaField().getAllFields().size());
    assertTrue(BPINodeService.getInstance().get(actuacion.getPt().getId()) instanceof Ptac);

    // Each stage shows in the printed output both as an incident state and as a file state.
    assertTrue(ejecucion.salida.contains("Estado=e002:Verificando") && ejecucion.salida.contains("Estado=pendienteVerificacion:Pendiente de verificación"));
    assertTrue(ejecucion.salida.contains("Estado=e006:Corrigiendo") && ejecucion.salida.contains("Estado=pendienteOperacion:Pendiente de operación"));
    assertEquals("e010", IncidenciaTest.incidencia().getEstado().getCode());
    assertEquals("cerrado", expediente().getEstado().getCode());
    // With no inspection, the response takes its code and result from the action's PTAC.
    assertEquals("1A-0", IncidenciaTest.respuesta().getCodigo());
    assertEquals("Resultado: Trabajo corregido", IncidenciaTest.respuesta().getResolucion());

    // One incident fact is printed when the incident is notified and another when it closes.
    List<String> incidencias = ejecucion.hechos("cube.incidencias");
    assertEquals(2, incidencias.size());
    assertTrue(incidencias.get(0).contains("<estado><nombre>Notificada</nombre>") && incidencias.get(1).contains("<estado><nombre>Cerrada</nombre>"));
  }

  @Test
  void cadaProveedorDaLosHechosDeSuParte() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "correctivo", "prioridad=p001:Alta",
        "StopClasificandoTrabajoVerificar", "ptv=" + M + "ptv-positivo.xml", "ptac=" + M + "ptac-corregido.xml", "prestador=Mantenimientos Sur",
        "StopRevisandoInspeccionar", "ptic=" + M + "ptic-correcto.xml");

    // One fact per assignment, in the order verification, action, inspection; the business unit
    // set by prestador is checked in the action's fact.
    List<String> encargos = ejecucion.hechos("cube.encargos");
    assertEquals(3, encargos.size());
    assertTrue(encargos.get(0).contains("<tipo-de-encargo><nombre>Correctivo-Verificación</nombre>") && encargos.get(0).contains("<nombre>Incidencia procedente</nombre>"));
    assertTrue(encargos.get(1).contains("<tipo-de-encargo><nombre>Correctivo-Actuación</nombre>") && encargos.get(1).contains("<nombre>Trabajo realizado</nombre>"));
    assertTrue(encargos.get(2).contains("<tipo-de-encargo><nombre>Correctivo-Inspección</nombre>") && encargos.get(2).contains("<trabajo><nombre>1I-0</nombre>"));
    assertTrue(encargos.get(1).contains("<unidad-de-negocio><nombre>Mantenimientos Sur</nombre>") && encargos.get(1).contains("<prioridad><nombre>Alta</nombre>"));
    assertTrue(encargos.get(1).contains("<instalacion><nombre>P01 Parque de la Alameda</nombre>") && encargos.get(1).contains("<nombre>Juegos del Sur</nombre>"));

    List<String> operaciones = ejecucion.hechos("cube.operaciones");
    // Four operation facts: the verification's Revisión first, then the action's two, then the
    // inspection's one.
    assertEquals(4, operaciones.size());
    assertTrue(operaciones.get(1).contains("Sustitución de cadena") && operaciones.get(2).contains("Engrase") && operaciones.get(3).contains("Inspección"));
  }

  @Test
  void laClasificacionSigueElOrdenDelEstadoDeLaIncidencia() throws Exception {
    Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar");
    CoordinarTrabajoCorrectivo tarea = Ejecucion.tareas(CoordinarTrabajoCorrectivo.class).get(0);
    Incidencia incidencia = IncidenciaTest.incidencia();
    List<Object> paradas = new ArrayList<Object>();
    // Each case sets the state label and the urgent flag, then resolves the classification lock
    // straight on the task, and Host.Lock keeps the chosen stop. Every term has code "e", so the
    // stops differ only by label and flag: an urgent Notificada goes to Verificada, and Derivada
    // ends as Cancelada.
    for (Object[] caso : new Object[][] {{"Notificada", false}, {"Notificada", true}, {"Verificada", false}, {"Corregida", true}, {"Derivada", false}}) {
      incidencia.setEstado(new Term("e", (String) caso[0]));
      incidencia.setUrgente((Boolean) caso[1]);
      Host.Lock lock = new Host.Lock();
      tarea.onSolveLock(Lock.LockClasificandoIncidencia, lock, WorkLine.ClasificandoIncidencia);
      paradas.add(lock.result);
    }
    assertEquals(List.of(WorkStop.StopClasificandoIncidenciaNueva, WorkStop.StopClasificandoIncidenciaVerificada, WorkStop.StopClasificandoIncidenciaVerificada,
        WorkStop.StopClasificandoIncidenciaCorregida, WorkStop.StopClasificandoIncidenciaCancelada), paradas);
  }

  @Test
  void elPlazoDependeDeLaPrioridad() throws Exception {
    List<Long> plazos = new ArrayList<Long>();
    // p009 is not a known priority and gets a zero-day deadline.
    for (String prioridad : new String[] {"prioridad=p001:Alta", "prioridad=p002:Media", "prioridad=p003:Baja", "prioridad=p009:Otra"}) {
      Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "correctivo", prioridad, "StopClasificandoTrabajoVerificar");
      ConfiguracionEncargo configuracion = Ejecucion.ultimo(ConfiguracionEncargo.class);
      plazos.add(dias(configuracion.getFechaInicio(), configuracion.getFechaFinLimite()));
      // substring(10, 14) drops the ten characters of "prioridad=" and keeps the code, so
      // "prioridad=p001:Alta" gives "p001".
      assertEquals(prioridad.substring(10, 14), configuracion.getPrioridad().getCode());
    }
    assertEquals(List.of(2L, 7L, 15L, 0L), plazos);
  }

  @Test
  void losEncargosDeUnTipoSeNumeranEnOrden() throws Exception {
    // An urgent incident set up through the form goes straight to action, so no verification
    // assignment is made; the repeated execution adds a second action assignment.
    Ejecucion.conParques("pin", M + "pin-pavimento.xml", "Configurando", "urgente=true", "correctivo", "ptac=" + M + "ptac-no-corregido.xml",
        "StopRepitiendoEjecucionRepetirEjecucion", "ptac=" + M + "ptac-corregido.xml", "StopRevisandoNoInspeccionar");

    List<FichaEncargoCo> encargos = Ejecucion.nodos(FichaEncargoCo.class);
    assertEquals("1A-0", encargos.get(0).getCodigo());
    // The counter after the type letter grows per repetition: 1A-0 then 1A-1, with getContador
    // holding 1.0 for the second.
    assertEquals("1A-1", encargos.get(1).getCodigo());
    assertEquals(1.0, encargos.get(1).getContador());
    assertEquals("A", encargos.get(1).getTipoEncargo());
    assertTrue(Ejecucion.nodos(FichaEncargoV.class).isEmpty());
  }

  @Test
  void laRiSaleDelPtacAntesQueDelPtvYDelPtvAntesQueDelExpediente() throws Exception {
    // Three runs, one per source of the response: a non-corrected PTAC, a negative PTV that ends
    // the work after verification, and an already corrected incident sent straight to inspection,
    // whose response code is the incident number alone.
    Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "correctivo", "StopClasificandoTrabajoVerificar",
        "ptv=" + M + "ptv-positivo.xml", "ptac=" + M + "ptac-no-corregido.xml", "StopRepitiendoEjecucionSeCancela");
    assertEquals("Resultado: Trabajo no corregido", IncidenciaTest.respuesta().getResolucion());
    assertEquals("1A-0", IncidenciaTest.respuesta().getCodigo());

    Ejecucion ejecucion = Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "correctivo", "StopClasificandoTrabajoVerificar",
        "ptv=" + M + "ptv-negativo.xml");
    assertEquals("Resultado: No procedente", IncidenciaTest.respuesta().getResolucion());
    assertEquals("1V-0", IncidenciaTest.respuesta().getCodigo());
    assertTrue(Ejecucion.ultimo(FichaEncargoV.class).getSeccionIncidenciaField().getAllFields().isEmpty());
    // A negative verification records no operations and only its own assignment fact.
    assertTrue(ejecucion.hechos("cube.operaciones").isEmpty());
    assertEquals(1, ejecucion.hechos("cube.encargos").size());

    Ejecucion.conParques("pin", M + "pin-corregida.xml", "StopNotificandoGestionar", "correctivo", "StopRevisandoInspeccionar", "ptic=" + M + "ptic-correcto.xml");
    assertEquals("Resultado: Trabajo corregido", IncidenciaTest.respuesta().getResolucion());
    assertEquals("1", IncidenciaTest.respuesta().getCodigo());
    assertTrue(Ejecucion.ultimo(FichaEncargoCi.class).getResultado());
    assertEquals("e010", IncidenciaTest.incidencia().getEstado().getCode());
  }

  @Test
  void abortarCancelaElExpedienteYLaIncidencia() throws Exception {
    // Aborting during verification cancels the file with an archive date and moves the incident to
    // e009.
    Ejecucion ejecucion = Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "correctivo", "StopClasificandoTrabajoVerificar", "abortar");

    assertEquals("cancelado", expediente().getEstado().getCode());
    assertFalse(expediente().getFechaArchivo() == null);
    assertEquals("e009", IncidenciaTest.incidencia().getEstado().getCode());
    assertEquals("Resultado: No procedente", IncidenciaTest.respuesta().getResolucion());
    assertTrue(ejecucion.hechos("cube.incidencias").get(1).contains("<estado><nombre>Cancelada</nombre>"));
  }
}
