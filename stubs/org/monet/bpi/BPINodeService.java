// Stand-in of the host platform's API (stubs/): the in-memory store of nodes, and the registry of
// the definition names that the model's classes carry in @Definition.
package org.monet.bpi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import org.monet.bpi.java.BPINodeImpl;
import org.monet.bpi.java.annotations.Definition;

public class BPINodeService {
  private static final String MODEL = "com/jalmetor";
  private static Map<String, Class<?>> definitions;
  private static BPINodeService instance;

  private final Map<String, BPIBaseNode<?>> nodes = new LinkedHashMap<String, BPIBaseNode<?>>();
  private final Map<String, Object> singles = new HashMap<String, Object>();
  private final Set<BPIBaseNode<?>> touched = new LinkedHashSet<BPIBaseNode<?>>();
  private int sequence;

  public static synchronized BPINodeService getInstance() {
    if (instance == null) instance = new BPINodeService();
    return instance;
  }

  /** Host side: forgets every node, task, cube, thesaurus term and notification. */
  public static synchronized void reset() {
    instance = null;
    BPITaskService.instance = null;
    BPINotificationService.instance = null;
    BPIClientService.instance = null;
  }

  /** The stand-in's own: records a new node and gives its id, in sequence. */
  public String register(BPIBaseNode<?> node) {
    String id = String.valueOf(++this.sequence);
    this.nodes.put(id, node);
    return id;
  }

  /** The stand-in's own: records that a node was saved. */
  public void saved(BPIBaseNode<?> node) {
    this.touched.remove(node);
    this.touched.add(node);
  }

  /** Host side: the nodes saved since the last call, in the order of their last save. */
  public List<BPIBaseNode<?>> takeSaved() {
    List<BPIBaseNode<?>> saved = new ArrayList<BPIBaseNode<?>>(this.touched);
    this.touched.clear();
    return saved;
  }

  public BPIBaseNode<?> get(String id) {
    return id == null ? null : this.nodes.get(id);
  }

  public BPIBaseNode<?> locate(String definitionName) {
    for (BPIBaseNode<?> node : this.nodes.values()) {
      if (definitionName.equals(nameOf(node.getClass()))) return node;
    }
    return (BPIBaseNode<?>) create(definition(definitionName), null);
  }

  public <T> T create(Class<T> nodeClass, BPIBaseNode<?> owner) {
    T node = instantiate(concrete(nodeClass));
    BPINodeImpl<?, ?, ?> impl = (BPINodeImpl<?, ?, ?>) node;
    impl.setOwner(owner);
    impl.onCreated();
    return node;
  }

  /** The stand-in's own: every node, in the order they were made. */
  public Collection<BPIBaseNode<?>> nodes() {
    return new ArrayList<BPIBaseNode<?>>(this.nodes.values());
  }

  /**
   * The stand-in's own: the one instance of a definition that is not a node (a cube, a
   * thesaurus), made on first use; null when no class carries that name.
   */
  @SuppressWarnings("unchecked")
  public synchronized <T> T single(String definitionName) {
    Class<?> type = definition(definitionName);
    if (type == null) return null;
    return (T) this.singles.computeIfAbsent(definitionName, name -> instantiate(type));
  }

  /** The stand-in's own: the class registered for a definition name, or null. */
  public static Class<?> definition(String definitionName) {
    return definitions().get(definitionName);
  }

  /** The stand-in's own: the definition name that a class carries itself, or null. */
  public static String nameOf(Class<?> type) {
    Definition definition = type.getDeclaredAnnotation(Definition.class);
    return definition == null ? null : definition.name();
  }

  /** The stand-in's own: the registered class of the same definition, where it is a subclass. */
  @SuppressWarnings("unchecked")
  public static <T> Class<? extends T> concrete(Class<T> type) {
    String name = nameOf(type);
    Class<?> registered = name == null ? null : definition(name);
    return registered != null && type.isAssignableFrom(registered) ? (Class<? extends T>) registered : type;
  }

  private static <T> T instantiate(Class<?> type) {
    if (type == null || Modifier.isAbstract(type.getModifiers())) {
      throw new IllegalArgumentException("No concrete class to create: " + type);
    }
    try {
      @SuppressWarnings("unchecked")
      T result = (T) type.getDeclaredConstructor().newInstance();
      return result;
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("Cannot create " + type.getName(), exception);
    }
  }

  private static synchronized Map<String, Class<?>> definitions() {
    if (definitions != null) return definitions;
    Map<String, Class<?>> found = new HashMap<String, Class<?>>();
    try {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      for (String className : classNames(loader)) {
        Class<?> type = Class.forName(className, false, loader);
        String name = nameOf(type);
        if (name == null) continue;
        Class<?> known = found.get(name);
        // A subclass wins over its parent, and a class that can be created over an abstract one.
        if (known == null || known.isAssignableFrom(type)
            || (Modifier.isAbstract(known.getModifiers()) && !Modifier.isAbstract(type.getModifiers()))) {
          found.put(name, type);
        }
      }
    } catch (IOException | URISyntaxException | ClassNotFoundException exception) {
      throw new IllegalStateException("Cannot read the model's definitions", exception);
    }
    definitions = found;
    return found;
  }

  private static List<String> classNames(ClassLoader loader) throws IOException, URISyntaxException {
    List<String> names = new ArrayList<String>();
    Enumeration<URL> roots = loader.getResources(MODEL);
    while (roots.hasMoreElements()) {
      URL root = roots.nextElement();
      if ("jar".equals(root.getProtocol())) {
        JarURLConnection connection = (JarURLConnection) root.openConnection();
        for (Enumeration<JarEntry> entries = connection.getJarFile().entries(); entries.hasMoreElements();) {
          String entry = entries.nextElement().getName();
          if (entry.startsWith(MODEL) && entry.endsWith(".class")) names.add(className(entry));
        }
      } else {
        Path base = Paths.get(root.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(Paths.get(root.toURI()))) {
          files.filter(file -> file.toString().endsWith(".class"))
              .forEach(file -> names.add(className(base.relativize(file).toString().replace(File.separatorChar, '/'))));
        }
      }
    }
    return names;
  }

  private static String className(String path) {
    return path.substring(0, path.length() - ".class".length()).replace('/', '.');
  }
}
