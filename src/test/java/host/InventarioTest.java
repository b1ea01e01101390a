/*
 * Tests the parks importer and the inventory kept by hand, checking the catalogue of objects of
 * action and each node's form. Imported parks and their components must be found by code, with
 * their labels, thesaurus codes, formatted dates, prices, surfaces and image names filled in. A
 * park with a bad date or an unknown term must be reported as an ERROR line in the run's output
 * and must leave no node behind. Hand-entered places, components, suppliers, contacts and
 * histories are checked for their derived labels, parent ids and joined property text. Each test
 * starts its run through Ejecucion before it looks anything up with objetos or Ejecucion.ultimo.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.types.Term;

import com.jalmetor.catalogs.CatalogoObjetosActuacion;
import com.jalmetor.collections.Contactos;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.forms.Contacto;
import com.jalmetor.forms.FichaComponente;
import com.jalmetor.forms.FichaLugarActuacion;
import com.jalmetor.forms.FichaProveedor;
import com.jalmetor.forms.Historia;
import com.jalmetor.parquesinfantiles.DateFormatter;
import com.jalmetor.parquesinfantiles.containers.ComponenteGenericResolve;
import com.jalmetor.parquesinfantiles.containers.InstalacionGenericResolve;
import com.jalmetor.parquesinfantiles.forms.FichaComponenteParques;
import com.jalmetor.parquesinfantiles.forms.FichaInstalacionParques;
import com.jalmetor.proxies.ReferenciaIndiceObjetoActuacion;

/** The parks importer and the inventory kept by hand. */
@SuppressWarnings({"rawtypes", "unchecked"})
class InventarioTest {

  /** The nodes that the catalogue of objects of action finds by that code. */
  static List<BPIBaseNode<?>> objetos(String codigo) {
    // A fresh list is built on each call. An empty result means no reference carries that code,
    // which the tests use to prove a node was never made. Callers that do get(0) expect at least
    // one match.
    List<BPIBaseNode<?>> nodos = new ArrayList<BPIBaseNode<?>>();
    // Each reference that matches the equality filter on Codigo is turned into the node it points
    // to, in the order the catalogue returns them.
    for (ReferenciaIndiceObjetoActuacion referencia : CatalogoObjetosActuacion.getInstance().get(ReferenciaIndiceObjetoActuacion.Codigo.Eq(codigo))) {
      nodos.add(referencia.getReferencedNode());
    }
    return nodos;
  }

  @Test
  void importaCadaParqueConSusComponentesYDetieneLosErroneos() throws Exception {
    // The run has no actions beyond the ones conParques adds itself.
    Ejecucion ejecucion = Ejecucion.conParques();

    Instalacion<FichaInstalacionParques> parque = (Instalacion<FichaInstalacionParques>) objetos("P01").get(0);
    // The node must be the park-specific class rather than the plain Instalacion, so the park form
    // and its fields are there.
    assertTrue(parque instanceof InstalacionGenericResolve);
    FichaInstalacionParques ficha = parque.getGenericoFichaInstalacion();
    assertEquals("P01 Parque de la Alameda", ficha.getLabel());
    assertEquals("ci01", ficha.getCategoriaInstalacion().getCode());
    assertEquals("d01", ficha.getDistrito().getCode());
    assertEquals("b02", ficha.getBarrio().getCode());
    // The stored date is read back in the day/month/year hour:minute:second form, not in the form
    // it was imported in.
    assertEquals("12/04/2019 09:30:00", ficha.getFechaInstalacion().getFormattedValue());
    assertEquals(18500.0, ficha.getPrecio());
    assertEquals(420.5, ficha.getCaracteristicasInstalacionField().getSuperficie());
    assertEquals("P01.jpg", ficha.getImagen().toString());
    // The Alameda park must end up with exactly two components from the import.
    assertEquals(2, parque.getComponentes().getAll().size());

    Componente<?> columpio = (Componente<?>) objetos("P01-C01").get(0);
    assertTrue(columpio instanceof ComponenteGenericResolve);
    FichaComponenteParques fichaColumpio = (FichaComponenteParques) ((Componente) columpio).getGenericoFichaComponente();
    assertEquals("P01-C01 Columpio doble", fichaColumpio.getLabel());
    // The dummy name joins the parent's label and the component's label with " - ".
    assertEquals("P01 Parque de la Alameda - P01-C01 Columpio doble", ((FichaComponente.Schema) fichaColumpio.getSchema()).getNombre_dummys());
    assertEquals("cc01", fichaColumpio.getCategoriaComponente().getCode());
    assertEquals("Acero", fichaColumpio.getCaracteristicasComponenteField().getMaterial());
    assertEquals("Juegos del Sur", fichaColumpio.getProveedor().getLabel());
    assertEquals("P01.P01-C01.jpg", fichaColumpio.getImagen().toString());

    assertTrue(ejecucion.salida.contains("ERROR Formato de fecha no válida en el campo fecha-instalacion del parque P03."));
    assertTrue(ejecucion.salida.contains("ERROR No se encontró el término distrito de P04"));
    // Both parks that raised errors must be missing from the catalogue, so an error stops the
    // whole park and not just one field.
    assertTrue(objetos("P03").isEmpty() && objetos("P04").isEmpty());
  }

  @Test
  void unaFechaEnBlancoNoEsFechaYUnaCategoriaDesconocidaDetieneElParque() throws Exception {
    // A date made only of spaces counts as no date and gives null. Text in another layout, like
    // the day/month/year one below, throws ParseException.
    assertNull(DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSS", "  "));
    assertThrows(ParseException.class, () -> DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSS", "12/05/2018"));

    Ejecucion ejecucion = Ejecucion.de("tesauros", Ejecucion.M + "tesauros.xml", "importar", Ejecucion.R + "parques-reglas.xml");

    FichaInstalacionParques sinFecha = ((Instalacion<FichaInstalacionParques>) objetos("P10").get(0)).getGenericoFichaInstalacion();
    // A park with no date is still imported, and its date field stays null.
    assertNull(sinFecha.getFechaInstalacion());
    assertTrue(ejecucion.salida.contains("ERROR No se encontró el término categoria-instalacion de P11"));
    assertTrue(objetos("P11").isEmpty());
    // A park with no name gets the label made of its code plus " sin nombre".
    assertEquals("P12 sin nombre", ((Instalacion<FichaInstalacionParques>) objetos("P12").get(0)).getGenericoFichaInstalacion().getLabel());
  }

  @Test
  void elInventarioAManoCalculaEtiquetasYElCatalogoEncuentraCadaObjeto() throws Exception {
    // Action names are followed by their key=value pairs. After componente and historia comes the
    // code of the parent, as the parent-id checks below show. The repeated propiedades.propiedad
    // key adds one property per use.
    Ejecucion.conParques("lugar", "codigo=L01", "nombre=Plaza Mayor", "distrito=Norte", "barrio=Catedral",
        "componente", "P01", "codigo=P01-C03", "nombre=Balancín",
        "componente", "L01", "codigo=L01-C01", "nombre=Fuente",
        "proveedor", "empresa=Juegos del Sur", "telefono=955000000", "contacto", "nombre=Ana Ruiz",
        "historia", "P01", "descripcion=Pintura", "propiedades.propiedad=Vallado", "propiedades.propiedad=Sombra");

    LugarActuacion lugar = (LugarActuacion) objetos("L01").get(0);
    FichaLugarActuacion fichaLugar = lugar.getFichaLugarActuacion();
    assertEquals("L01 Plaza Mayor", fichaLugar.getLabel());
    // The district given as text, Norte, must be stored as the thesaurus term d02.
    assertEquals("d02", fichaLugar.getDistrito().getCode());

    Instalacion<?> parque = (Instalacion<?>) objetos("P01").get(0);
    FichaComponente balancin = (FichaComponente) ((Componente) objetos("P01-C03").get(0)).getGenericoFichaComponente();
    assertEquals("P01 Parque de la Alameda - P01-C03 Balancín", ((FichaComponente.Schema) balancin.getSchema()).getNombre_dummys());
    // The component's schema keeps the id of the park it was put under.
    assertEquals(parque.getId(), ((FichaComponente.Schema) balancin.getSchema()).getIdPadre());
    FichaComponente fuente = (FichaComponente) ((Componente) objetos("L01-C01").get(0)).getGenericoFichaComponente();
    assertEquals("L01 Plaza Mayor - L01-C01 Fuente", ((FichaComponente.Schema) fuente.getSchema()).getNombre_dummys());
    // The park has its two imported components plus P01-C03, which makes 3. The place has L01-C01,
    // which makes 1. Together that is 4.
    assertEquals(4, parque.getComponentes().getAll().size() + lugar.getComponentes().getAll().size());

    assertEquals("Juegos del Sur", Ejecucion.ultimo(FichaProveedor.class).getEmpresa());
    Contacto contacto = Ejecucion.ultimo(Contacto.class);
    // A contact belongs to the Contactos collection, not to the supplier entered just before it.
    assertTrue(contacto.getOwner() instanceof Contactos);
    assertEquals("Ana Ruiz", contacto.getNombre());

    Historia historia = Ejecucion.ultimo(Historia.class);
    assertEquals(parque.getId(), historia.getPadre().getId());
    // The two properties are joined with ", " in the order they were given.
    assertEquals("Vallado, Sombra", ((Historia.Schema) historia.getSchema()).getPropiedadesTexto());

    assertTrue(objetos("P99").isEmpty());
  }

  @Test
  void lasEtiquetasSinCodigoNiNombreLlevanSusMarcasYLaListaDePropiedadesSaltaLosVacios() throws Exception {
    // The first place has a code but no name. The second has both code and name blank, so it can
    // only be reached through Ejecucion.ultimo.
    Ejecucion.conParques("lugar", "codigo=L31", "lugar", "codigo=", "nombre=", "historia", "P02", "propiedades.propiedad=Vallado");

    assertEquals("L31 sin nombre", ((LugarActuacion) objetos("L31").get(0)).getFichaLugarActuacion().getLabel());
    FichaLugarActuacion lugar = Ejecucion.ultimo(FichaLugarActuacion.class);
    assertEquals("Sin código sin nombre", lugar.getLabel());
    // The stored code is "Sin codigo", without the accent that the label uses.
    assertEquals("Sin codigo", ((FichaLugarActuacion.Schema) lugar.getSchema()).getCodigo());
    FichaInstalacionParques parque = ((Instalacion<FichaInstalacionParques>) objetos("P02").get(0)).getGenericoFichaInstalacion();
    parque.setCodigo("");
    parque.setNombre("");
    // Saving after blanking both fields rebuilds the label. Without the save, the label would
    // still be the imported one.
    parque.save();
    assertEquals("Sin código sin nombre", parque.getLabel());
    assertEquals("sin nombre", ((FichaInstalacionParques.Schema) parque.getSchema()).getNombre());

    Historia historia = Ejecucion.ultimo(Historia.class);
    // A null entry is added on purpose, and the text below must skip it rather than fail or show
    // an empty item.
    historia.getPropiedadesField().getPropiedadField().add(null);
    historia.getPropiedadesField().getPropiedadField().add(new Term("p2", "Sombra"));
    assertEquals("Vallado, Sombra", ((Historia.Schema) historia.getSchema()).getPropiedadesTexto());
  }
}
