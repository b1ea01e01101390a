/*
 * Imports park records into the inventory. onInitialize fetches the installations collection from
 * the Inventario singleton and keeps it in a field that onImportItem relies on, so onInitialize
 * must run first. For each Parque, onImportItem creates an installation and fills and saves its
 * form, then adds and saves one component for each entry of item.getComponentes(). Date strings go
 * through DateFormatter with one fixed pattern. Any exception raised during an item's import is
 * rethrown as a RuntimeException whose message carries the park's code.
 */
package com.jalmetor.parquesinfantiles.importers;

import com.jalmetor.collections.Componentes;
import com.jalmetor.collections.Instalaciones;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.Inventario;
import com.jalmetor.parquesinfantiles.DateFormatter;
import com.jalmetor.parquesinfantiles.forms.FichaComponenteParques;
import com.jalmetor.parquesinfantiles.forms.FichaInstalacionParques;

import java.text.ParseException;

import org.monet.bpi.exceptions.TermNotFoundException;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;

@Definition(name = "importador.parques")
public class ImportadorParques extends com.jalmetor.parquesinfantiles.proxies.ImportadorParques {
  /**
   * Set only by onInitialize and null until then; if it is still null, the addInstalacion call
   * fails and the catch-all below reports it.
   */
  private Instalaciones instalaciones;

  /**
   * Pattern used for every date read from the items: date and time down to milliseconds, with no
   * zone, so SimpleDateFormat reads it in the default time zone.
   */
  private static final String formatString = "yyyy-MM-dd'T'HH:mm:ss.SSS";

  public void onInitialize() {
    Inventario inventario = Inventario.getInstance();

    // La información de los parques debe importarse en el contenedor de
    // instalaciones del inventario.
    //
    this.instalaciones = (Instalaciones) inventario.getInstalaciones();
  }

  /**
   * Order matters here: the installation form is saved before any component is created. If a
   * component fails, formInstalacion.save() has already run by the time the exception is wrapped.
   */
  @Override
  public void onImportItem(Parque item) {
    try {
      Instalacion<FichaInstalacionParques> instalacion;

      // Crear un nuevo contenedor de instalación y obtener su formulario
      //
      instalacion = (Instalacion) instalaciones.addInstalacion();
      FichaInstalacionParques formInstalacion = instalacion.getGenericoFichaInstalacion();

      String nombreDistrito = item.getDistrito();
      String nombreBarrio = item.getBarrio();
      String nombreCategoria = item.getCategoria();
      com.jalmetor.parquesinfantiles.proxies.FichaInstalacionParques.CaracteristicasInstalacion caracteristicas = formInstalacion.getCaracteristicasInstalacionField();

      // Conversión del campo FechaInstalacion en formato String a DateTime
      //
      DateTime fechaInstalacion = DateFormatter.format(formatString, item.getFechaInstalacion());

      // Mapeo de campos del formulario de parques
      //
      if (item.getTieneImagen()) {
        // The picture name is the park code plus .jpg, so code P12 gives P12.jpg. Nothing is set
        // when getTieneImagen() is false.
        formInstalacion.setImagen(new Picture(item.getCodigo() + ".jpg"));
      }

      formInstalacion.setCodigo(item.getCodigo());
      formInstalacion.setNombre(item.getNombre());

      // Category, district and neighbourhood are terms built from the raw name with a null first
      // argument. A null or empty name leaves the field as the new form had it.
      if (nombreCategoria != null && !nombreCategoria.isEmpty()) {
        formInstalacion.setCategoriaInstalacion(new Term(null, nombreCategoria));
      }

      // This value may be null, because DateFormatter returns null for a null or blank string.
      // Only a non-blank string that does not match the pattern raises ParseException.
      formInstalacion.setFechaInstalacion(fechaInstalacion);
      // The numeric setters take double, so getPrecio, getSuperficie and similar must yield a
      // number; null would fail on doubleValue().
      formInstalacion.setPrecio(item.getPrecio().doubleValue());

      if (nombreDistrito != null && !nombreDistrito.isEmpty()) {
        formInstalacion.setDistrito(new Term(null, nombreDistrito));
      }

      if (nombreBarrio != null && !nombreBarrio.isEmpty()) {
        formInstalacion.setBarrio(new Term(null, nombreBarrio));
      }

      formInstalacion.setDireccion(item.getDireccion());
      formInstalacion.setCodigoPostal(item.getCodigoPostal());
      formInstalacion.setAtributosGeograficos(item.getAtributosGeograficos());
      caracteristicas.setPromotor(item.getPromotor());
      caracteristicas.setEdadBeneficiarios(item.getEdadBeneficiarios());
      caracteristicas.setSuperficie(item.getSuperficie().doubleValue());
      caracteristicas.setAlturaCaida(item.getAlturaCaida().doubleValue());
      formInstalacion.setObservaciones(item.getObservaciones());

      formInstalacion.save();

      // Obtener el contenedor de componentes asociados a la instalación
      //
      Componentes componentes = (Componentes) instalacion.getComponentes();

      // Importar cada componente en el contenedor de componentes
      //
      for (Parque.Componente ci : item.getComponentes()) {
        com.jalmetor.containers.Componente<FichaComponenteParques> componente;

        // Crear un nuevo contenedor de componente y obtener su formulario
        //
        componente = (com.jalmetor.containers.Componente) componentes.addComponente();

        // The date is parsed before any component field is written. A ParseException here ends the
        // import with the same fecha-instalacion message used for the park's own date.
        DateTime fechaInstalacionComponente = DateFormatter.format(formatString, ci.getFechaInstalacion());

        FichaComponenteParques formComponente = componente.getGenericoFichaComponente();

        String nombreCategoriaComponente = ci.getCategoria();
        String nombreProveedorComponente = ci.getProveedor();

        if (ci.getTieneImagen()) {
          // Component pictures are prefixed with the park code: park P12 and component C3 give
          // P12.C3.jpg, so equal component codes in different parks get different names.
          formComponente.setImagen(new Picture(item.getCodigo() + "." + ci.getCodigo() + ".jpg"));
        }

        com.jalmetor.parquesinfantiles.proxies.FichaComponenteParques.CaracteristicasComponente caracteristicasComponente = formComponente.getCaracteristicasComponenteField();

        formComponente.setCodigo(ci.getCodigo());
        formComponente.setNombre(ci.getNombre());

        if (nombreCategoriaComponente != null && !nombreCategoriaComponente.isEmpty()) {
          formComponente.setCategoriaComponente(new Term(null, nombreCategoriaComponente));
        }

        formComponente.setFechaInstalacion(fechaInstalacionComponente);
        formComponente.setMarca(ci.getMarca());
        formComponente.setModelo(ci.getModelo());
        formComponente.setNumeroSerie(ci.getNumeroSerie());
        caracteristicasComponente.setMaterial(ci.getMaterial());
        caracteristicasComponente.setEspesor(ci.getEspesor().doubleValue());
        formComponente.setPrecio(ci.getPrecio().doubleValue());
        formComponente.setCantidad(ci.getCantidad().doubleValue());

        if (nombreProveedorComponente != null && !nombreProveedorComponente.isEmpty()) {
          // The supplier is stored as a Link built from the name rather than a Term, and only when
          // the name is non-blank.
          formComponente.setProveedor(new Link(null, nombreProveedorComponente));
        }

        formComponente.setObservaciones(ci.getObservaciones());

        // Each component is saved inside the loop, so the components before a failing one have
        // already been saved.
        formComponente.save();
      }

    } catch (ParseException pe) {
      // The field name is fixed, so the message cannot tell a park date from a component date; it
      // identifies only the park.
      String message = String.format(
          "Formato de fecha no válida en el campo %s del parque %s.",
          "fecha-instalacion",
          item.getCodigo()
      );

      throw new RuntimeException(message, pe);

    } catch (TermNotFoundException tnfe) {
      // The missing term is named by the field the exception reports, next to the park code.
      String message = String.format(
          "No se encontró el término %s de %s",
          tnfe.getField().getName(),
          item.getCodigo()
      );

      throw new RuntimeException(message, tnfe);
    } catch (Exception ne) {
      // Catch-all for anything else thrown during the import, such as a failing save(). It must
      // stay last, since Java rejects a narrower catch placed after it.
      String message = String.format(
          "Falló la importación en el parque con código %s",
          item.getCodigo()
      );

      throw new RuntimeException(message, ne);
    }
  }
}
