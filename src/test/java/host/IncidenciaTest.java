/*
 * Feeds sample Pin files through the host and checks the incident the coordination task files from
 * each. The checks cover the fields copied from the Pin or from the configuration form, the
 * derived label and parent object, the corrective task started from it, and the response returned
 * when the Pin is closed or abandoned. The helpers read the newest archived incident and the
 * output of the first coordination task, so each must run after a Pin has been processed.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.monet.bpi.BPIClientService;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPITaskService;

import com.jalmetor.collections.ArchivoIncidencias;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.documents.Ri;
import com.jalmetor.forms.ConfiguracionIncidencia;
import com.jalmetor.forms.FichaExpedienteCorrectivo;
import com.jalmetor.forms.Incidencia;
import com.jalmetor.proxies.ReferenciaIncidencia;
import com.jalmetor.tasks.CoordinarIncidencia;
import com.jalmetor.tasks.CoordinarTrabajoCorrectivo;

/** A Pin received, and the incident that the coordination task makes of it. */
class IncidenciaTest {
  static final String M = Ejecucion.M;

  /**
   * Latest entry of the incident archive, followed to its node; throws IndexOutOfBoundsException
   * when the archive is empty.
   */
  static Incidencia incidencia() {
    List<ReferenciaIncidencia> archivo = ArchivoIncidencias.getInstance().getAll();
    return (Incidencia) archivo.get(archivo.size() - 1).getReferencedNode();
  }

  /**
   * The Ri output of the first incident coordination task, read through its schema.
   */
  static Ri.Schema respuesta() {
    return (Ri.Schema) ((Ri) Ejecucion.tareas(CoordinarIncidencia.class).get(0).getOutput()).getSchema();
  }

  @Test
  void gestionarArchivaLaIncidenciaDelPinYTramitaUnaVez() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar");

    Incidencia incidencia = incidencia();
    assertEquals("e001", incidencia.getEstado().getCode());
    assertEquals("Cadena del columpio rota", incidencia.getDescripcion());
    assertEquals("RE-2026-0101", incidencia.getRegistroEntrada());
    assertEquals("Lucía Gómez", incidencia.getDemandanteField().getNombre());
    assertTrue(BPINodeService.getInstance().get(incidencia.getObjetoActuacion().getId()) instanceof Componente);
    assertEquals("P01 Parque de la Alameda - P01-C01 Columpio doble", incidencia.getObjetoActuacion().getLabel());
    assertEquals(InventarioTest.objetos("P01").get(0).getId(), incidencia.getObjetoActuacionPadre().getId());
    assertEquals("[columpio-roto.jpg, anexo-1.jpg, anexo-2.jpg, anexo-3.jpg]", incidencia.getImagenIncidenciaField().getAll().toString());
    assertEquals("[parte-policia.pdf]", incidencia.getAdjuntosIncidenciaField().getAll().toString());
    // The label joins the incident number, the object's label and the incident type.
    assertEquals("1 P01 Parque de la Alameda - P01-C01 Columpio doble Rotura", incidencia.getLabel());

    CoordinarTrabajoCorrectivo correctivo = Ejecucion.tareas(CoordinarTrabajoCorrectivo.class).get(0);
    assertEquals(incidencia, correctivo.getInput());
    FichaExpedienteCorrectivo ficha = ((ExpedienteCorrectivo) correctivo.getTarget()).getFichaExpedienteCorrectivo();
    assertEquals("programado", ficha.getEstado().getCode());
    assertEquals(incidencia.getId(), ficha.getEnlaceIncidencia().getId());
    assertEquals("si", incidencia.getNote("tramitado"));
    assertTrue(ejecucion.salida.contains("notification [notificador-incidencia.png] Se ha recibido una notificación de incidencia"));
    assertEquals("task " + correctivo.getId(), BPIClientService.getInstance().getRedirections().get(0).toString());

    // Tramitar again still leaves two tasks, the coordination task and the one corrective task, so
    // a second call starts nothing new.
    incidencia.onOperacionTramitar();
    assertEquals(2, BPITaskService.getInstance().getTasks().size());

    // The parent object is derived from the current object, so clearing the object leaves no
    // parent.
    incidencia.getObjetoActuacionField().clear();
    assertNull(incidencia.getObjetoActuacionPadre());
  }

  @Test
  void cerrarDejaLaNotaYElTrabajoCerradoDaSuRespuesta() throws Exception {
    // Closing at the notification stop leaves the cerrar note, closes the incident as e010 and
    // answers No procedente.
    Ejecucion.conParques("pin", M + "pin-tobogan.xml", "StopNotificandoCerrar");

    assertEquals("true", incidencia().getNote("cerrar"));
    assertEquals("e010", incidencia().getEstado().getCode());
    assertEquals("Resultado: No procedente", respuesta().getResolucion());
    assertEquals("Parques Infantiles", respuesta().getServicio());
  }

  @Test
  void configurarRellenaElFormularioDesdeElPinYLaIncidenciaSaleDelFormulario() throws Exception {
    // The form takes its initial values from the Pin, the urgent flag and description words
    // override them, and the incident is then built from the form.
    Ejecucion.conParques("pin", M + "pin-pavimento.xml", "Configurando", "urgente=true", "descripcion=Baldosas sueltas");

    ConfiguracionIncidencia formulario = Ejecucion.ultimo(ConfiguracionIncidencia.class);
    assertEquals("RE-2026-0103", formulario.getRegistroEntrada());
    assertEquals("P02 Jardines de la Catedral - P02-C01 Pavimento de caucho", formulario.getObjetoActuacion().getLabel());
    assertEquals("[pavimento.jpg]", formulario.getImagenIncidenciaField().getAll().toString());

    Incidencia incidencia = incidencia();
    assertEquals("Baldosas sueltas", incidencia.getDescripcion());
    assertTrue(incidencia.getUrgente());
    assertEquals("Agente 2231", incidencia.getDemandanteField().getNombre());
    assertEquals("[pavimento.jpg]", incidencia.getImagenIncidenciaField().getAll().toString());
    // Configuring still starts exactly one corrective task.
    assertEquals(1, Ejecucion.tareas(CoordinarTrabajoCorrectivo.class).size());
  }

  @Test
  void elEstadoYElObjetoPadreSalenDelPinYSinObjetoNoHayEnlace() throws Exception {
    Ejecucion.conParques("pin", M + "pin-corregida.xml", "StopNotificandoGestionar");
    Incidencia corregida = incidencia();
    assertEquals("e005", corregida.getEstado().getCode());
    assertEquals("Corregida", corregida.getEstado().getValue());
    // This Pin names the park P01 itself, which has no parent object.
    assertEquals(InventarioTest.objetos("P01").get(0).getId(), corregida.getObjetoActuacion().getId());
    assertNull(corregida.getObjetoActuacionPadre());

    Ejecucion.conParques("pin", M + "pin-sin-objeto.xml", "StopNotificandoGestionar");
    // Without an object, the label uses "sin objeto" in its place.
    assertNull(incidencia().getObjetoActuacion());
    assertEquals("1 sin objeto Rotura", incidencia().getLabel());
  }

  @Test
  void abandonarLaNotificacionRespondeNoAceptadaConLosDatosDelPin() throws Exception {
    // Abandoning the notification answers No aceptada with the Pin's type and object code, and
    // files no incident.
    Ejecucion.conParques("pin", M + "pin-columpio.xml", "abortar");

    assertEquals("Resultado: No aceptada", respuesta().getResolucion());
    assertEquals("Rotura", respuesta().getTipoIncidencia().getValue());
    assertEquals("P01-C01", respuesta().getObjetoActuacion().getCode());
    assertTrue(ArchivoIncidencias.getInstance().getAll().isEmpty());
  }
}
