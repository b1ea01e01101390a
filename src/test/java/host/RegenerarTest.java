/*
 * Tests the regenerar action, which rebuilds one cube's facts from the incidents, preventive
 * reports or orders made earlier in the same run. ultimos keeps only the fact lines for a cube
 * that appear after the last "== regenerar" marker in the run's text output, and estado pulls the
 * state name out of each line.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The regeneration of the three cubes' facts. */
class RegenerarTest {
  static final String M = Ejecucion.M;

  /** The facts that the last action printed. */
  static List<String> ultimos(Ejecucion ejecucion, String cube) {
    List<String> hechos = new ArrayList<String>();
    // lastIndexOf picks the last marker, so facts printed earlier in the run are left out. If the
    // marker is missing, the index is -1 and substring throws.
    for (String line : ejecucion.salida.substring(ejecucion.salida.lastIndexOf("== regenerar")).split("\n")) {
      if (line.startsWith("fact " + cube + " ")) hechos.add(line);
    }
    return hechos;
  }

  static String estado(String hecho) {
    // The greedy match keeps the last state name on the line. A line with no state tag comes back
    // unchanged.
    return hecho.replaceAll(".*<estado><nombre>([^<]*)</nombre>.*", "$1");
  }

  @Test
  void cadaIncidenciaDaSusHechosSegunSuEstado() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("pin", M + "pin-tobogan.xml", "StopNotificandoCerrar",
        "pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "abortar",
        "pin", M + "pin-pavimento.xml", "StopNotificandoGestionar", "regenerar", "incidencias");

    List<String> estados = new ArrayList<String>();
    for (String hecho : ultimos(ejecucion, "cube.incidencias")) estados.add(estado(hecho));
    // The states group as 3 + 2 + 1 = 6: the closed slide goes Notificada, Corregida,
    // Inspeccionada; the aborted swing goes Notificada, Cancelada; the paving stays Notificada.
    assertEquals(List.of("Notificada", "Corregida", "Inspeccionada", "Notificada", "Cancelada", "Notificada"), estados);
  }

  @Test
  void lasOperacionesSalenDeLosExpedientesPreventivosValidados() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("ptap", M + "ptap-alameda.xml", "validar", "no-validado=true",
        "ptap", M + "ptap-catedral.xml", "validar", "no-validado=false", "ptap", Ejecucion.R + "ptap-sin-fecha.xml", "silencio",
        "pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "regenerar", "operaciones");

    List<String> hechos = ultimos(ejecucion, "cube.operaciones");
    // The report marked as not validated gives nothing. The validated one gives two facts and the
    // silence one gives one, which makes 3. The incident adds none.
    assertEquals(3, hechos.size());
    assertTrue(hechos.get(2).contains("<trabajo><nombre>PP-2026-03</nombre>") && hechos.get(2).contains("<nombre>Revisión de anclajes</nombre>"));
    for (String hecho : hechos.subList(0, 2)) assertTrue(hecho.contains("<trabajo><nombre>PP-2026-02</nombre>") && hecho.contains("2026-12-05 00:00:00"));
  }

  @Test
  void losEncargosConParteVuelvenAlCuboComoLosDieronSusProveedores() throws Exception {
    Ejecucion ejecucion = Ejecucion.conParques("pin", M + "pin-columpio.xml", "StopNotificandoGestionar", "correctivo", "prioridad=p001:Alta",
        "StopClasificandoTrabajoVerificar", "ptv=" + M + "ptv-positivo.xml", "ptac=" + M + "ptac-corregido.xml", "StopRevisandoNoInspeccionar",
        "pin", M + "pin-tobogan.xml", "StopNotificandoGestionar", "correctivo", "StopClasificandoTrabajoVerificar", "regenerar", "encargos");

    List<String> dados = ejecucion.hechos("cube.encargos");
    List<String> regenerados = ultimos(ejecucion, "cube.encargos");
    assertEquals(2, regenerados.size());
    assertEquals(dados.subList(0, 2), regenerados);
    // The cube holds four facts in total: the two given during the run plus the two rebuilt by
    // regenerar, which must match them line for line.
    assertEquals(4, Ejecucion.numeroDeHechos("cube.encargos"));
  }
}
